/*
 * Runs the ending sequence as a game mode. It picks one ending from the player's stats and shows
 * it in three states: dialogue (talk), a scrolling story, then a result text. process_InitValue
 * sets gameCanvas.endingEventNum and loads the three texts, and process_InitImage picks the
 * matching image set. keyPressed moves stateOfEnding forward, and paint draws the current state;
 * frameOfEnding and cursorOfTalk carry progress between the two. Leaving the result state returns
 * the canvas to state 1 and saves.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Ending extends GameMode
{
	/**
	 * imgEnding is loaded with 2 images: index 0 is drawn in the talk state and index 1 in the
	 * story state. imgFace index 0 may be swapped for a dress-specific face.
	 */
	Image imgEnding[], imgFace[], imgTalkBG[];

	/**
	 * Loaded for the chosen ending: index 0 is the talk dialogue, 1 the scrolling story and 2 the
	 * result text.
	 */
	String strEnding[];
	/**
	 * frameOfEnding grows on every paint and sets the story scroll position; it is reset to 0 when
	 * the story starts. stateOfEnding starts at the int default 0, which is ENDING_TALK.
	 */
	int frameOfEnding, stateOfEnding;
	/**
	 * Dialogue page index: each page starts at text line cursorOfTalk*3 and shows three lines.
	 */
	int cursorOfTalk;

	public static final int ENDING_TALK	= 0;
	public static final int ENDING_STORY	= 1;
	public static final int ENDING_RESULT	= 2;

	Ending(GameCanvas gc)
	{
		gameCanvas = gc;
		// Title music loops through the talk state and is replaced by ending music when the story
		// begins.
		gameCanvas.soundManager.tool_PlaySound("title",true);
	}

	public void process_PauseApp()
	{
	}

	public void process_ResumeApp()
	{
	}

	public void keyPressed(int keyCode)
	{
		if(DM.DEBUG!=0)
		{
			System.out.print(">>>>> GAME_ENDING ");
			switch(stateOfEnding)
			{
				case 0:
				System.out.println("stateOfEnding : ENDING_TALK");
				break;
				case 1:
				System.out.println("stateOfEnding : ENDING_STORY");
				break;
				case 2:
				System.out.println("stateOfEnding : ENDING_RESULT");
				break;
			}
		}
		if (stateOfEnding==ENDING_TALK)
		{
			// Dialogue advances on key code -5 or 53, the numeric 5 key.
			if ((keyCode==-5)||(keyCode==53))
			{
				// Advance the dialogue; once the last page is shown, move on to the story
				if ((cursorOfTalk*3+2)>=gameCanvas.xFontB.tool_DrawText2(g,0,strEnding[0],10,DC.LCD_HEIGHT-46,cursorOfTalk*3,3))
				{
					// On screens wider than 176 pixels, the music follows the endingEventNum
					// range: 0 best, 1–3 good, 4–6 normal, 7–9 bad, 10 and up hidden. For example,
					// ending 5 plays "normalending". Narrower screens always play "goodending".
					if (DC.LCD_WIDTH > 176)
					{
						if (gameCanvas.endingEventNum == 0)
						{
							gameCanvas.soundManager.tool_PlaySound("bestending",true);
						}
						else if (gameCanvas.endingEventNum < 4)
						{
							gameCanvas.soundManager.tool_PlaySound("goodending",true);
						}
						else if (gameCanvas.endingEventNum < 7)
						{
							gameCanvas.soundManager.tool_PlaySound("normalending",true);
						}
						else if (gameCanvas.endingEventNum < 10)
						{
							gameCanvas.soundManager.tool_PlaySound("badending",true);
						}
						else
						{
							gameCanvas.soundManager.tool_PlaySound("hiddenending",true);
						}
					}
					else
					{
						gameCanvas.soundManager.tool_PlaySound("goodending",true);
					}
					// The scroll counter restarts so the story text begins 100 pixels below the
					// vertical centre.
					stateOfEnding = ENDING_STORY;
					frameOfEnding = 0;
				}
				else cursorOfTalk++;
			}
		}
		else if (stateOfEnding==ENDING_STORY)
		{
			// Only key code -7 leaves the story; paint shows a soft-key label only in the story
			// and result states.
			if (keyCode==-7)
			{
				stateOfEnding = ENDING_RESULT;
			}
		}
		else if (stateOfEnding==ENDING_RESULT)
		{
			if (keyCode==-7)
			{

				// A gallery replay saves without setting the ending-seen flags. A normal
				// playthrough sets isEndingOn and isEndingContinue before switching to state 1 and
				// saving.
				if (gameCanvas.isGallery)
				{
					gameCanvas.setState(1);
					if (DM.DEBUG==88)System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 10");
					gameCanvas.process_Save();
				}
				else
				{
					gameCanvas.isEndingOn = true;	// 엔딩을 다 본 상태
					gameCanvas.isEndingContinue = true;

					gameCanvas.setState(1);
					if (DM.DEBUG==88)System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 11");
					gameCanvas.process_Save();
				}
			}
		}
	}

	public void keyReleased(int keyCode)
	{
	}

	public void paint()
	{
		if (DM.DEBUG==5) System.out.println(" Enging paint()");

		switch(stateOfEnding)
		{
			case ENDING_TALK:
			// No soft-key labels are shown here, because the dialogue advances with the select or
			// 5 key.
			SetSoftKey("","");
			break;
			case ENDING_STORY:
			SetSoftKey("",DM.STR[2]);
			break;
			case ENDING_RESULT:
			SetSoftKey("",DM.STR[2]);
			break;
		}

		// The counter advances on every paint in every state, but only the story state reads it.
		frameOfEnding++;
		// The background is drawn first so everything drawn after it lies on top.
		gameCanvas.paint_TalkBG(imgTalkBG);

		if (stateOfEnding==ENDING_TALK)
		{
			// Screens taller than 250 pixels centre the image 51 pixels above the middle; smaller
			// screens pin its top at y=25.
			if (DC.LCD_HEIGHT > 250)
			{
				DC.DrawImage(g,imgEnding[0],DC.LCD_HCENTER,DC.LCD_VCENTER-51, Graphics.HCENTER|Graphics.VCENTER);
			}
			else
			{
				DC.DrawImage(g,imgEnding[0],DC.LCD_HCENTER,25, Graphics.HCENTER|Graphics.TOP);
			}

			gameCanvas.paint_TalkingBox(imgFace,strEnding[0],cursorOfTalk);
		}
		else if (stateOfEnding==ENDING_STORY)
		{
			// Scrolling story text, with the upper area repainted over it
			gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-80,DC.LCD_HCENTER-80);
			// The text's y position is VCENTER+100-2*frameOfEnding, so it rises 2 pixels per
			// paint; at frame 50 it starts exactly at the vertical centre.
			gameCanvas.xFontB.tool_DrawText2(g,0,strEnding[1],DC.LCD_HCENTER-79,DC.LCD_VCENTER+100-frameOfEnding*2,0,100);

			if (DC.LCD_HEIGHT > 250)
			{
				// Clipping to the band above VCENTER+9 and repainting the background there hides
				// story text that has scrolled up. The full clip is restored before the picture is
				// drawn on top.
				DC.SetClip(g,0,0,DC.LCD_WIDTH,DC.LCD_VCENTER+9);
				gameCanvas.paint_TalkBG(imgTalkBG);
				DC.SetClip(g,0,0,DC.LCD_WIDTH,DC.LCD_HEIGHT);
				DC.DrawImage(g,imgEnding[1],DC.LCD_HCENTER,DC.LCD_VCENTER-51, Graphics.HCENTER|Graphics.VCENTER);
			}
			else
			{
				DC.SetClip(g,0,0,DC.LCD_WIDTH,DC.LCD_VCENTER+9);
				gameCanvas.paint_TalkBG(imgTalkBG);
				DC.SetClip(g,0,0,DC.LCD_WIDTH,DC.LCD_HEIGHT);
				DC.DrawImage(g,imgEnding[1],DC.LCD_HCENTER,25, Graphics.HCENTER|Graphics.TOP);
			}

		}
		else if (stateOfEnding==ENDING_RESULT)
		{
			gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-80,DC.LCD_HCENTER-80);
			gameCanvas.xFontB.tool_DrawText2(g,0,strEnding[2],DC.LCD_HCENTER-80,DC.LCD_VCENTER-25,0,100);
		}
	}

	protected void paint(Graphics g)
	{
	}

	public void pointerPressed(int x, int y)
	{
	}

	public void pointerReleased(int x, int y)
	{
	}
	//-----------------------------------------------------------------

	public void process_InitValue()
	{
		// In gallery mode the existing endingEventNum is kept and only its texts are loaded.
		// Otherwise the checks below are tried in order and the first match wins, so earlier
		// endings take priority. For example, a player who meets both the Best and student
		// thresholds gets ending 0. Each branch records the ending in endingViewComplete.
		if (gameCanvas.isGallery==false)
		{
			// 배 타고 가는 엔딩
			if ((gameCanvas.racingEnding==true)&&(gameCanvas.statusOfSelly[4]>=300))
			{
				// This ending is checked first, so racingEnding plus statusOfSelly[4] of at least
				// 300 overrides every other ending.
				gameCanvas.endingViewComplete[6] = 1;
				gameCanvas.endingEventNum = 6;
			}
			// Best
			else if (
				(gameCanvas.dataMyMoney>=500000) &&
				(gameCanvas.statusOfSelly[2]>=300) &&
				(gameCanvas.statusOfSelly[0]>=200) &&
				(gameCanvas.statusOfSelly[1]>=200) &&
				(gameCanvas.statusOfSelly[5]>=150) &&
				(gameCanvas.statusOfSelly[4]>=150) &&
				(gameCanvas.statusOfSelly[6]>=150) &&
				(gameCanvas.statusOfSelly[3]>=150) &&
				(gameCanvas.statusOfSelly[7]>=150) &&
				(gameCanvas.dataReliability>=10000))
			{
				gameCanvas.endingViewComplete[0] = 1;
				gameCanvas.endingEventNum = 0;
			}
			// 무대 가 되는 엔딩
			else if (
				(gameCanvas.statusOfSelly[1]>=300) &&
				(gameCanvas.statusOfSelly[5]>=200) &&
				(gameCanvas.statusOfSelly[6]>=200) &&
				(gameCanvas.statusOfSelly[3]>=200) &&
				(gameCanvas.dataReliability>=5000))
			{
				gameCanvas.endingViewComplete[1] = 1;
				gameCanvas.endingEventNum = 1;
			}
			// 비지니스 레이디 엔딩
			else if (
				(gameCanvas.statusOfSelly[6]>=300) &&
				(gameCanvas.statusOfSelly[7]>=300) &&
				(gameCanvas.dataReliability>=3000))
			{
				gameCanvas.endingViewComplete[2] = 1;
				gameCanvas.endingEventNum = 2;
			}
			// 학생 엔딩
			else if (
				(gameCanvas.statusOfSelly[5]>=150) &&
				(gameCanvas.statusOfSelly[4]>=150) &&
				(gameCanvas.statusOfSelly[6]>=150) &&
				(gameCanvas.statusOfSelly[3]>=150))
			{
				gameCanvas.endingViewComplete[3] = 1;
				gameCanvas.endingEventNum = 3;
			}
			// 모범생 엔딩
			else if (
				(gameCanvas.statusOfSelly[2]>=100) &&
				(gameCanvas.statusOfSelly[0]>=100) &&
				(gameCanvas.statusOfSelly[1]>=100) &&
				(gameCanvas.statusOfSelly[5]>=100) &&
				(gameCanvas.statusOfSelly[4]>=100) &&
				(gameCanvas.statusOfSelly[6]>=100) &&
				(gameCanvas.statusOfSelly[3]>=100) &&
				(gameCanvas.statusOfSelly[7]>=100))
			{
				gameCanvas.endingViewComplete[4] = 1;
				gameCanvas.endingEventNum = 4;
			}
			// 똥볼 스타 엔딩
			else if (
				(gameCanvas.dressOn[10]==true) &&
				(gameCanvas.statusOfSelly[5]>=100) &&
				(gameCanvas.statusOfSelly[6]>=100) &&
				(gameCanvas.statusOfSelly[7]>=100))
			{
				gameCanvas.endingViewComplete[5] = 1;
				gameCanvas.endingEventNum = 5;
			}
			// 야로족
			else if (
				(gameCanvas.totalBuySum>=150000))
			{
				// Depends only on the total purchase sum.
				gameCanvas.endingViewComplete[7] = 1;
				gameCanvas.endingEventNum = 7;
			}
			// 시험용
			else if (
				(gameCanvas.statusOfSelly[2]>=80) &&
				(gameCanvas.statusOfSelly[0]>=80) &&
				(gameCanvas.statusOfSelly[1]>=80) &&
				(gameCanvas.statusOfSelly[5]>=80) &&
				(gameCanvas.statusOfSelly[4]>=80) &&
				(gameCanvas.statusOfSelly[6]>=80) &&
				(gameCanvas.statusOfSelly[3]>=80) &&
				(gameCanvas.statusOfSelly[7]>=80))
			{
				gameCanvas.endingViewComplete[8] = 1;
				gameCanvas.endingEventNum = 8;
			}
			// 부업 카페 엔딩
			else if (
				(gameCanvas.dataMyMoney>=200000) &&
				(gameCanvas.statusOfSelly[5]<=150) &&
				(gameCanvas.statusOfSelly[4]<=150) &&
				(gameCanvas.statusOfSelly[6]>=300))
			{
				// Uses upper bounds on [5] and [4], so both must be at most 150 while [6] is at
				// least 300.
				gameCanvas.endingViewComplete[10] = 1;
				gameCanvas.endingEventNum = 10;
			}
			// 로션 팝니다 엔딩
			else if (
				(gameCanvas.statusOfSelly[7]>=300))
			{
				gameCanvas.endingViewComplete[11] = 1;
				gameCanvas.endingEventNum = 11;
			}
			// Normal
			else
			{
				// Fallback when no condition matched: ending 9.
				gameCanvas.endingViewComplete[9] = 1;
				gameCanvas.endingEventNum = 9;
			}
		}

		// The text key has no zero padding, so ending 9 loads "ending9", unlike the image names.
		strEnding = gameCanvas.tool_GetString("ending"+gameCanvas.endingEventNum);
	}

	public void process_ReleaseValue()
	{
		// Drops the text references; process_InitValue loads them again.
		strEnding = null;
	}

	public void process_InitImage()
	{
		// Talk background loaded as 4 images and passed whole to paint_TalkBG.
		imgTalkBG = gameCanvas.tool_ImageLoad_Dat("talkbg",4);

		// Gallery mode names images from endingEventNum, padded to two digits (3 gives "ending03",
		// 10 gives "ending10"). Otherwise the same condition chain as process_InitValue is
		// repeated to choose the image, so both chains must change together or the picture and
		// text will come from different endings.
		if (gameCanvas.isGallery)
		{
		    if (gameCanvas.endingEventNum > 9)
		        imgEnding = gameCanvas.tool_ImageLoad_SD("ending"+gameCanvas.endingEventNum,2);
		    else
		        imgEnding = gameCanvas.tool_ImageLoad_SD("ending0"+gameCanvas.endingEventNum,2);
		}
		else
		{
			// 배 타고 가는 엔딩
			if ((gameCanvas.racingEnding==true)&&(gameCanvas.statusOfSelly[4]>=300))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending06",2);
			// Best
			else if (
				(gameCanvas.dataMyMoney>=500000) &&
				(gameCanvas.statusOfSelly[2]>=300) &&
				(gameCanvas.statusOfSelly[0]>=200) &&
				(gameCanvas.statusOfSelly[1]>=200) &&
				(gameCanvas.statusOfSelly[5]>=150) &&
				(gameCanvas.statusOfSelly[4]>=150) &&
				(gameCanvas.statusOfSelly[6]>=150) &&
				(gameCanvas.statusOfSelly[3]>=150) &&
				(gameCanvas.statusOfSelly[7]>=150) &&
				(gameCanvas.dataReliability>=10000))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending00",2);
			// 무대 가 되는 엔딩
			else if (
				(gameCanvas.statusOfSelly[1]>=300) &&
				(gameCanvas.statusOfSelly[5]>=200) &&
				(gameCanvas.statusOfSelly[6]>=200) &&
				(gameCanvas.statusOfSelly[3]>=200) &&
				(gameCanvas.dataReliability>=5000))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending01",2);
			// 비지니스 레이디 엔딩
			else if (
				(gameCanvas.statusOfSelly[6]>=300) &&
				(gameCanvas.statusOfSelly[7]>=300) &&
				(gameCanvas.dataReliability>=3000))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending02",2);
			// 학생 엔딩
			else if (
				(gameCanvas.statusOfSelly[5]>=150) &&
				(gameCanvas.statusOfSelly[4]>=150) &&
				(gameCanvas.statusOfSelly[6]>=150) &&
				(gameCanvas.statusOfSelly[3]>=150))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending03",2);
			// 모범생 엔딩
			else if (
				(gameCanvas.statusOfSelly[2]>=100) &&
				(gameCanvas.statusOfSelly[0]>=100) &&
				(gameCanvas.statusOfSelly[1]>=100) &&
				(gameCanvas.statusOfSelly[5]>=100) &&
				(gameCanvas.statusOfSelly[4]>=100) &&
				(gameCanvas.statusOfSelly[6]>=100) &&
				(gameCanvas.statusOfSelly[3]>=100) &&
				(gameCanvas.statusOfSelly[7]>=100))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending04",2);
			// 똥볼 스타 엔딩
			else if (
				(gameCanvas.dressOn[10]==true) &&
				(gameCanvas.statusOfSelly[5]>=100) &&
				(gameCanvas.statusOfSelly[6]>=100) &&
				(gameCanvas.statusOfSelly[7]>=100))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending05",2);
			else if (
				(gameCanvas.totalBuySum>=150000))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending07",2);
			// 시험용
			else if (
				(gameCanvas.statusOfSelly[2]>=80) &&
				(gameCanvas.statusOfSelly[0]>=80) &&
				(gameCanvas.statusOfSelly[1]>=80) &&
				(gameCanvas.statusOfSelly[5]>=80) &&
				(gameCanvas.statusOfSelly[4]>=80) &&
				(gameCanvas.statusOfSelly[6]>=80) &&
				(gameCanvas.statusOfSelly[3]>=80) &&
				(gameCanvas.statusOfSelly[7]>=80))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending08",2);
			// 부업 카페 엔딩
			else if (
				(gameCanvas.dataMyMoney>=200000) &&
				(gameCanvas.statusOfSelly[5]<=150) &&
				(gameCanvas.statusOfSelly[4]<=150) &&
				(gameCanvas.statusOfSelly[6]>=300))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending10",2);
			// 로션 팝니다 엔딩
			else if (
				(gameCanvas.statusOfSelly[7]>=300))
				imgEnding = gameCanvas.tool_ImageLoad_SD("ending11",2);
			// Normal
			else imgEnding = gameCanvas.tool_ImageLoad_SD("ending09",2);
		}

		// The default faces are loaded as a set of 13 and passed to paint_TalkingBox.
		imgFace = gameCanvas.tool_ImageLoad_Dat("face",13);

		// Replace the default face with the one for the current dress
		if (gameCanvas.nowDress>0)
		{
			// nowDress values 1 to 10 map to index nowDress-1 of the 10 dress faces; for example,
			// nowDress 3 uses img[2] as face 0.
			Image img[] = gameCanvas.tool_ImageLoad_Dat("sellyface",10);
			imgFace[0] = img[gameCanvas.nowDress-1];
			img = null;
		}
	}

	public void process_ReleaseImage()
	{
		// Drops all image references; process_InitImage loads them again.
		imgTalkBG = null;
		imgEnding = null;
		imgFace = null;
	}
}
