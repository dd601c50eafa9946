/*
 * Runs the house screen as a small state machine: `stateOfHouse` decides what `paint()` draws and
 * how `keyPressed()` reacts. From the two-entry menu the player opens a shop for seven house
 * objects or goes to sleep. Sleep pages through a text, then `process_ApplyResult` fills `change`
 * and adds it to `statusOfSelly`. When `eventOn` is set, drawing and keys go instead through a
 * night question event or an ending event. The `houseObjectOn`, `statusOfSelly`, money and Kong
 * values live on `gameCanvas`. `change` and `cursorOn` are only allocated in `process_InitValue`,
 * so it must run before painting or key handling.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class House extends GameMode
{
	/**
	 * Animation counter that `paint()` wraps through 0..44. It is reset to 0 when the shop or
	 * sleep starts, so the sleep images appear in order from the beginning.
	 */
	int frameOfHouse;
	/**
	 * Menu row: 0 opens the shop, 1 goes to sleep. It is toggled with %2 and starts at 1 in the
	 * tutorial, so the tutorial lands on sleep.
	 */
	int	cursorOfHouse;
	int cursorOfConfirm;
	/**
	 * Holds one of the HOUSE_ constants below. `paint()` and `keyPressed()` both branch on it.
	 */
	int stateOfHouse;
	
	/**
	 * Sleep variant 0, 1 or 2, rolled in `process_InitValue`. It selects both the sleep text in
	 * `strHouse` and the stat changes in `process_ApplyResult`.
	 */
	int typeOfTalk;
	/**
	 * Page of the current talk text. Each page covers three lines, so page n starts at line n*3.
	 */
	int cursorOfTalk;
	int cursorOfPet;
	/**
	 * Index into `strEvent` for the page being shown. During the night question it also holds the
	 * chosen answer, 0 or 1, which `process_ApplyResultForEvent` reads.
	 */
	int selectOfEvent;
	
	int randStr;
	int indexStr;
	
	/**
	 * Shop item 0..6. It indexes `price`, `priceKong` and `houseObjectOn`, and it offsets the
	 * string indices 30, 37 and 44 and `imgHouse` (item + 1).
	 */
	int cursorOfInternet;
	/**
	 * Nine stat deltas whose indices match `statusOfSelly`. The result screens draw this array
	 * after it has been added to the stats.
	 */
	int []change;
	/**
	 * Left/right arrow highlight flags. A key press sets one to 1 and `paint_Shopping` clears both
	 * after drawing, so the highlight lasts one frame.
	 */
	int []cursorOn;
	
	/**
	 * Shop popup code. 0 means none, 1 means not enough funds, 2 means already owned, 3 means
	 * confirm a buy with money, 4 is a prompt that flips `isKong`, and 5 means confirm a buy with
	 * Kong.
	 */
	int popUp;
	
	/**
	 * When true the shop shows and charges `priceKong` against `dataMyKong` instead of `price`
	 * against `dataMyMoney`.
	 */
	boolean isKong;
	/**
	 * One entry per shop item. `totalBuySum` adds the money price even when the item is paid in
	 * Kong.
	 */
	final int []price = {10000,10000,10000,20000,20000,30000,25000};
	final int []priceKong = {11,11,11,23,23,31,29};
	
	Image []imgHouse;
	Image []imgPopUp;
	Image []imgFace;
	Image []imgManageCommon;
	Image []imgResult;
	Image []imgTalkBG;

	String strHouse[];
	
	final int INTERVAL = 5;
	
	/**
	 * Values of `stateOfHouse`. ASK, VIEW, ANSWER and RESULT_EVENT are only used by the night
	 * question event.
	 */
	public static final int HOUSE_CURSOR = 0;
	public static final int HOUSE_SHOPPING = 1;
	public static final int HOUSE_SLEEP = 2;
	public static final int HOUSE_RESULT = 3;
	public static final int HOUSE_ASK = 4;
	public static final int HOUSE_VIEW = 5;
	public static final int HOUSE_ANSWER = 6;
	public static final int HOUSE_RESULT_EVENT = 7;

	public void process_PauseApp()
	{
	}

	public void process_ResumeApp()
	{
	}

	/**
	 * Sets `isTimeStop` on the canvas and starts looping music. It uses the "park" track when
	 * `process_CheckEventSound` returns 0, otherwise "event" followed by that number.
	 */
	House(GameCanvas pGameCanvas)
	{
		super.gameCanvas = pGameCanvas;
		
		super.gameCanvas.isTimeStop = true;
		
		if(super.gameCanvas.process_CheckEventSound()==0)
		{
			super.gameCanvas.soundManager.tool_PlaySound("park", true);
		}
		else
		{
			//가정용 특수 사운드 
			super.gameCanvas.soundManager.tool_PlaySound("event"+super.gameCanvas.process_CheckEventSound(), true);
		}
		
	}

	/**
	 * Picks the event text to draw, in priority order. The night question comes first:
	 * `repeatEventOn`, fewer than 3 completions, stat 8 at 90 or more, and an hour of 23 or later
	 * or 6 or earlier (2 qualifies, 7 does not). Next come ending events that need stat 2, 3 or 7
	 * to reach 50+10*`endingEventIndex`, or money at exactly 0. The last fallback is
	 * `strEvent[0]`.
	 */
	public void paint_Event()
	{
		if(stateOfHouse==HOUSE_RESULT_EVENT)
		{
			// The result screen is drawn only while the night question's conditions still hold.
			// Otherwise this state draws only background and objects.
			if(super.gameCanvas.repeatEventOn)
			{
				if(super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90)
				{
					if((super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
						super.gameCanvas.paint_Result(imgResult, change);
				}
			}
		}
		else if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90 && (super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6))
		{
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
		}
		else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[2]>=50+10*super.gameCanvas.endingEventIndex)
		{
			selectOfEvent = super.gameCanvas.endingEventIndex;
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
		}
		else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[3]>=50+10*super.gameCanvas.endingEventIndex)
		{
			selectOfEvent = super.gameCanvas.endingEventIndex;
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
		}
		else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[7]>=50+10*super.gameCanvas.endingEventIndex)
		{
			selectOfEvent = super.gameCanvas.endingEventIndex;
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
		}
		else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.dataMyMoney ==0)
		{
			selectOfEvent = super.gameCanvas.endingEventIndex;
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
		}
		else
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
	}
	
	/**
	 * Draws the shop panel: a framed background, yellow boxes for title, picture, name, price,
	 * description and wallet, the arrows, the current item, and the active popup on top.
	 */
	public void paint_Shopping()
	{
		//인터넷
		DC.SetColor(g, 0xc4,0x00,0x2a);
		// Each pair of rectangles, offset by one pixel on each axis, paints a frame with clipped
		// corners. The three colour layers nest inward by one pixel each.
		DC.FillRect(g,DC.LCD_HCENTER-88, DC.LCD_VCENTER+31-120+1, 176, 189);
		DC.FillRect(g,DC.LCD_HCENTER-88+1, DC.LCD_VCENTER+31-120, 174, 191);
		
		DC.SetColor(g, 0xff, 0xdd, 0xe4);
		DC.FillRect(g,DC.LCD_HCENTER-88+1, DC.LCD_VCENTER+31-120+2, 174, 187);
		DC.FillRect(g,DC.LCD_HCENTER-88+2, DC.LCD_VCENTER+31-120+1, 172, 189);
		
		DC.SetColor(g, 0xff, 0x81, 0x9c );
		DC.FillRect(g,DC.LCD_HCENTER-88+2, DC.LCD_VCENTER+31-120+3, 172, 185);
		DC.FillRect(g,DC.LCD_HCENTER-88+3, DC.LCD_VCENTER+31-120+2, 170, 187);
		
		
		//텍스트박스
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-84, 128, 17);
		//이미지
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-65, 160, 46);
		//텍스트
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-18, 160, 18);
		//가격
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER+1, 160, 18);
		//구입하기
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER+20, 160, 38);
		//소지금
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER+59, 160, 18);
		
		
		//인터넷
		DC.SetColor(g, 0, 0, 0);
		// Item name, taken from the block of seven strings that starts at index 30.
		DC.DrawString(g, DM.STR[30 + cursorOfInternet], DC.LCD_HCENTER, DC.LCD_VCENTER-81, Graphics.HCENTER|Graphics.TOP);
		
		//텍스트 이미지
		if(DC.LCD_WIDTH>176)
		{
			DC.DrawImage(g, imgHouse[9+4], DC.LCD_HCENTER-80+50, DC.LCD_VCENTER+81, Graphics.TOP|Graphics.LEFT);
			DC.DrawImage(g, imgHouse[9+6], DC.LCD_HCENTER-15+imgHouse[9+4].getWidth(), DC.LCD_VCENTER+81, Graphics.TOP|Graphics.LEFT);
		}
		else
		{
			DC.DrawImage(g, imgHouse[9], DC.LCD_HCENTER-80, DC.LCD_VCENTER+81, Graphics.TOP|Graphics.LEFT);
		}
		
		//이미지
		switch(cursorOfInternet)
		{
			case 0:
				DC.DrawImage(g, imgHouse[1], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 1:
				DC.DrawImage(g, imgHouse[2], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 2:
				DC.DrawImage(g, imgHouse[3], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 3:
				DC.DrawImage(g, imgHouse[4], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 4:
				DC.DrawImage(g, imgHouse[5], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 5:
				DC.DrawImage(g, imgHouse[6], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
			
			case 6:
				DC.DrawImage(g, imgHouse[7], DC.LCD_HCENTER, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			break;
		}
		// Already-owned items get an overlay mark on top of their picture.
		if(super.gameCanvas.houseObjectOn[cursorOfInternet]==true)
			DC.DrawImage(g, imgManageCommon[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-42, Graphics.VCENTER|Graphics.HCENTER);
			
			
		// Arrows are 11x12 clips of one strip. The left arrow takes x=22*flag and the right arrow
		// x=11+22*flag, so a flag of 1 shifts to the frames at 22 or 33.
		if(DC.LCD_WIDTH>176)
		{
			super.gameCanvas.tool_DrawClippedImage(imgHouse[14], DC.LCD_HCENTER-70,  DC.LCD_VCENTER-48, 22*cursorOn[0], 0,11, 12);
			super.gameCanvas.tool_DrawClippedImage(imgHouse[14], DC.LCD_HCENTER+59,  DC.LCD_VCENTER-48, 11+22*cursorOn[1], 0,11, 12);
		}
		else
		{
			super.gameCanvas.tool_DrawClippedImage(imgHouse[10], DC.LCD_HCENTER-70,  DC.LCD_VCENTER-48, 22*cursorOn[0], 0,11, 12);
			super.gameCanvas.tool_DrawClippedImage(imgHouse[10], DC.LCD_HCENTER+59,  DC.LCD_VCENTER-48, 11+22*cursorOn[1], 0,11, 12);
		}

		// Clearing here makes the arrow highlight last only the frame after the key press.
		cursorOn[0]=0;
		cursorOn[1]=0;
		
			
		//가격
		if(isKong==true)
			super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER-73, DC.LCD_VCENTER-15, priceKong[cursorOfInternet], isKong);
		else
			super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER-73, DC.LCD_VCENTER-15, price[cursorOfInternet], isKong);
		
		//구입하기
		DC.SetColor(g, 0, 0, 0);
		// Item name from index 37+item and a wrapped description from 44+item, 10 lines at most.
		DC.DrawString(g, DM.STR[37+cursorOfInternet], DC.LCD_HCENTER-73, DC.LCD_VCENTER+4, Graphics.TOP|Graphics.LEFT);
		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-73, DC.LCD_HCENTER-73);
		super.gameCanvas.xFontB.tool_DrawText2(g, 0, DM.STR[44+cursorOfInternet], DC.LCD_HCENTER-73, DC.LCD_VCENTER+23, 0, 10);
	
		
		//소지금
		if(isKong==true)
			super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER-73, DC.LCD_VCENTER+63, super.gameCanvas.dataMyKong, isKong);
		else
			super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER-73, DC.LCD_VCENTER+63, super.gameCanvas.dataMyMoney, isKong);
		
		//팝업
		if(popUp>0)
		{
			// Popups 1 and 2 take no cursor and are closed by any key. Popups 3, 4 and 5 show the
			// yes/no cursor.
			if(popUp==4)
				super.gameCanvas.paint_PopUp(DM.STR[51], 128, cursorOfConfirm);
			else if(popUp==1)
			{
				if(isKong==true)
					super.gameCanvas.paint_PopUp(DM.STR[52], 128);
				else
					super.gameCanvas.paint_PopUp(DM.STR[53], 128);
			}
			else if(popUp==2)
				super.gameCanvas.paint_PopUp(DM.STR[54], 128);
			else if(popUp==3)
			{
				// Items 0, 1 and 3 take ending string 55 and the rest take 56. Popup 5 puts string
				// 57 before the same text.
				if(cursorOfInternet==0 || cursorOfInternet==1 || cursorOfInternet==3)
					super.gameCanvas.paint_PopUp(DM.STR[30 + cursorOfInternet] + DM.STR[55], 128,cursorOfConfirm);
				else
					super.gameCanvas.paint_PopUp(DM.STR[30 + cursorOfInternet] + DM.STR[56], 128,cursorOfConfirm);
			}
			else if(popUp==5)
			{
				if(cursorOfInternet==0 || cursorOfInternet==1 || cursorOfInternet==3)
					super.gameCanvas.paint_PopUp(DM.STR[57] + DM.STR[30 + cursorOfInternet] + DM.STR[55], 128,cursorOfConfirm);
				else
					super.gameCanvas.paint_PopUp(DM.STR[57] + DM.STR[30 + cursorOfInternet] + DM.STR[56], 128,cursorOfConfirm);
			}
		}
	}
	
	
	/**
	 * Sets soft keys: tutorial and event modes override the per-state labels. It then advances the
	 * frame counter, draws background and owned objects, and finally draws the overlay for the
	 * current state, or the event and nothing else.
	 */
	public void paint()
	{
		if(DM.DEBUG == 5)
			System.out.println(" House paint()");
		
		if(super.gameCanvas.tutoOn==true)
			SetSoftKey("", DM.STR[5]);
		else if(super.gameCanvas.eventOn==true)
			SetSoftKey("", "");
		else
		{
			switch(stateOfHouse)
			{
				case HOUSE_CURSOR:
					SetSoftKey(DM.STR[1], "");
				break;
				
				case HOUSE_SHOPPING:
					SetSoftKey(DM.STR[1], "");
				break;
				
				case HOUSE_SLEEP:
					SetSoftKey("", "");
				break;
				
				case HOUSE_RESULT:
					SetSoftKey("", "");
				break;
				
				case HOUSE_ASK:
					SetSoftKey("", "");
				break;
				
				case HOUSE_VIEW:
					SetSoftKey("", "");
				break;
				
				case HOUSE_ANSWER:
					SetSoftKey("", "");
				break;
				
				case HOUSE_RESULT_EVENT:
					SetSoftKey("", "");
				break;
			}
		}
		// The counter wraps after 45 frames: 44 becomes 0.
		frameOfHouse = (frameOfHouse+1)%45;
		
		paint_BG();
		paint_Object();
		if(super.gameCanvas.eventOn==true)
		{
			paint_Event();
			return;
		}
		
		if(stateOfHouse==HOUSE_CURSOR)
		{
			// Two menu rows 21 pixels apart. The highlight bar at y=48+21*`cursorOfHouse` is
			// filled only on even `mainFrame` values, so it blinks.
			DC.SetColor(g, 0x8AD3E2);
			DC.FillRect(g,DC.LCD_HCENTER-47 - 5, DC.LCD_VCENTER +47, 104,19);
			DC.FillRect(g,DC.LCD_HCENTER-47 - 5, DC.LCD_VCENTER +47+21 , 104,19);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g,DC.LCD_HCENTER-46 - 5, DC.LCD_VCENTER +48, 102,17);
			DC.FillRect(g,DC.LCD_HCENTER-46 - 5, DC.LCD_VCENTER +48+21, 102,17);
			if(GameCanvas.mainFrame%2==0)			
			{
				DC.SetColor(g, 0xff3333);
				DC.FillRect(g,DC.LCD_HCENTER-46 - 5, DC.LCD_VCENTER +48+21*cursorOfHouse, 102,17);
			}
			
			// The image is repeated on 15 consecutive pixel rows inside each menu row.
			for(int i=0;i<15;i++)
			{
				DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER-45 - 5, DC.LCD_VCENTER+49+i, Graphics.TOP|Graphics.LEFT);
				DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER-45 - 5, DC.LCD_VCENTER+49+21+i, Graphics.TOP|Graphics.LEFT);
			}
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[58], DC.LCD_HCENTER, DC.LCD_VCENTER+51, Graphics.TOP|Graphics.HCENTER);
			DC.DrawString(g, DM.STR[59], DC.LCD_HCENTER, DC.LCD_VCENTER+51+21, Graphics.TOP|Graphics.HCENTER);
		}
		
		else if(stateOfHouse==HOUSE_SHOPPING)
		{
			paint_Shopping();
		}
		//취침
		else if(stateOfHouse==HOUSE_SLEEP)
		{
			// Wide screens only. Images 10, 11 and 12 appear at frames 5, 10 and 15 and stay. A
			// second copy of image 12 further right shows during frames 20–24, 30–34 and 40–44,
			// which makes it blink.
			if(DC.LCD_WIDTH>176)
			{
				DC.DrawImage(g, imgHouse[8], DC.LCD_WIDTH, DC.LCD_HEIGHT-52, Graphics.BOTTOM|Graphics.RIGHT);
				DC.DrawImage(g, imgHouse[9], DC.LCD_WIDTH-93, DC.LCD_HEIGHT-162, Graphics.BOTTOM|Graphics.RIGHT);
			
				if(frameOfHouse>=5)
				{
					DC.DrawImage(g, imgHouse[10], DC.LCD_WIDTH-78, DC.LCD_HEIGHT-162, Graphics.BOTTOM|Graphics.RIGHT);
				}
				if(frameOfHouse>=10)
				{
					DC.DrawImage(g, imgHouse[11], DC.LCD_WIDTH-62, DC.LCD_HEIGHT-162, Graphics.BOTTOM|Graphics.RIGHT);
				}
				if(frameOfHouse>=15)
				{
					DC.DrawImage(g, imgHouse[12], DC.LCD_WIDTH-52, DC.LCD_HEIGHT-163, Graphics.BOTTOM|Graphics.RIGHT);
				} 
				
				if(frameOfHouse>=20&&frameOfHouse<25)
				{
					DC.DrawImage(g, imgHouse[12], DC.LCD_WIDTH-44, DC.LCD_HEIGHT-163, Graphics.BOTTOM|Graphics.RIGHT);
				}
				if(frameOfHouse>=30&&frameOfHouse<35)
				{
					DC.DrawImage(g, imgHouse[12], DC.LCD_WIDTH-44, DC.LCD_HEIGHT-163, Graphics.BOTTOM|Graphics.RIGHT);
				}
				if(frameOfHouse>=40&&frameOfHouse<45)
				{
					DC.DrawImage(g, imgHouse[12], DC.LCD_WIDTH-44, DC.LCD_HEIGHT-163, Graphics.BOTTOM|Graphics.RIGHT);
				}
			}
			
			super.gameCanvas.paint_TalkingBox(imgFace, strHouse[typeOfTalk], cursorOfTalk);
		}
		else if(stateOfHouse==HOUSE_RESULT)
		{
			// The tutorial uses its own result layout. Both layouts take the `change` array filled
			// by `process_ApplyResult`.
			if(super.gameCanvas.tutoOn)
				super.gameCanvas.paint_Result_Tuto(imgResult, change);
			else
				super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	
	/**
	 * Draws every owned object in its room position using the item i → `imgHouse[i+1]` mapping.
	 */
	public void paint_Object()
	{
		// Shifts the shared vertical centre up 20 pixels for these objects. The restore at the end
		// must stay paired with this line, or later drawing is offset.
		DC.LCD_VCENTER-=20;
		if(super.gameCanvas.houseObjectOn[0]==true)
			DC.DrawImage(g, imgHouse[1], DC.LCD_HCENTER+64, DC.LCD_VCENTER+72, Graphics.BOTTOM|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[4]==true)
			DC.DrawImage(g, imgHouse[5], DC.LCD_HCENTER+18, DC.LCD_VCENTER-64, Graphics.TOP|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[6]==true)
			DC.DrawImage(g, imgHouse[7], DC.LCD_HCENTER+20, DC.LCD_VCENTER-49, Graphics.TOP|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[1]==true)
			DC.DrawImage(g, imgHouse[2], DC.LCD_HCENTER-10, DC.LCD_VCENTER-52, Graphics.TOP|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[2]==true)
			DC.DrawImage(g, imgHouse[3], DC.LCD_HCENTER+64, DC.LCD_VCENTER-72, Graphics.TOP|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[3]==true)
			DC.DrawImage(g, imgHouse[4], DC.LCD_HCENTER+47, DC.LCD_VCENTER-18, Graphics.TOP|Graphics.RIGHT);
		
		if(super.gameCanvas.houseObjectOn[5]==true)
			DC.DrawImage(g, imgHouse[6], DC.LCD_HCENTER-46, DC.LCD_VCENTER+32, Graphics.TOP|Graphics.RIGHT);
		
		
		DC.LCD_VCENTER+=20;
	}
	
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgHouse[0], DM.STR[60]);
	}
	
	/**
	 * Applies the answer to the night question to stat 7 and records it in `change[7]` for the
	 * result screen. At stages 0 and 1, answer 0 gives -5 and answer 1 gives +5. Stage 2 reverses
	 * this: answer 0 gives +5 and answer 1 gives -5.
	 */
	public void process_ApplyResultForEvent()
	{
		if(super.gameCanvas.repeatEventOn)
			if(super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90 )
			{
				if((super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
				{
					switch(super.gameCanvas.repeatEventComplete[3])
					{
						case 0:
							switch(selectOfEvent)
							{
								case 0:
									super.gameCanvas.statusOfSelly[7]-=5;
									change[7]=-5;
								break;
								
								case 1:
									super.gameCanvas.statusOfSelly[7]+=5;
									change[7]=5;
								break;
							}
						break;
						case 1:
							switch(selectOfEvent)
							{
								case 0:
									super.gameCanvas.statusOfSelly[7]-=5;
									change[7]=-5;
								break;
								
								case 1:
									super.gameCanvas.statusOfSelly[7]+=5;
									change[7]=5;
								break;
							}
						break;
						
						case 2:
							switch(selectOfEvent)
							{
								case 0:
									super.gameCanvas.statusOfSelly[7]+=5;
									change[7]=+5;
								break;
								
								case 1:
									super.gameCanvas.statusOfSelly[7]-=5;
									change[7]=-5;
								break;
							}
							break;
					}
				}
			}
	}
	
	/**
	 * Builds the sleep deltas in `change`, scales them by the active pet, then adds all nine to
	 * `statusOfSelly`. It does not reset `change`, so it relies on a fresh array from
	 * `process_InitValue`.
	 */
	public void process_ApplyResult()
	{
		//잠 
		if(cursorOfHouse==1)
		{
			switch(typeOfTalk)
			{
				case 0:
					change[4] = 3;
					change[8] = - 100;
				break;
				
				case 1:
					change[4] = 1;
					change[8] = - 80;
				break;
				
				case 2:
					change[5] = - 1;
					change[8] = - 50;
				break;
			}
		}
		
		// Each owned object adds 1 to one stat, but only while `isTodaySleep` is false. Confirming
		// the result sets it, so a second sleep the same day gets no bonus.
		if(super.gameCanvas.isTodaySleep==false)
		{
			if(super.gameCanvas.houseObjectOn[0]==true)
				change[2]++;
				
			if(super.gameCanvas.houseObjectOn[6]==true)
				change[6]++;
			
			if(super.gameCanvas.houseObjectOn[1]==true)
				change[0]++;
			
			if(super.gameCanvas.houseObjectOn[2]==true)
				change[1]++;
			
			if(super.gameCanvas.houseObjectOn[3]==true)
				change[7]++;
			
			if(super.gameCanvas.houseObjectOn[4]==true)
				change[5]++;

			if(super.gameCanvas.houseObjectOn[5]==true)
				change[3]++;

		}
		
		// Pet 9 scales stats 0..7 with integer maths: level 1 gives ×3/2 (3 becomes 4, 1 stays 1)
		// and level 2 gives ×2. Pet 3 shrinks the stat 8 cost: level 1 gives -100/3*2 = -66 and
		// level 2 gives -100/2 = -50.
		if(super.gameCanvas.petOn[super.gameCanvas.nowPet]!=null)
		{
			if(super.gameCanvas.nowPet == 9)
				for(int stat=0;stat<8;stat++)
				{
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==1)
						change[stat] = change[stat]*3/2;
					else if(super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==2)
						change[stat] = change[stat]*2;
				}
			else if(super.gameCanvas.nowPet == 3)
			{
				if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==1)
					change[8] = change[8]/3*2;
				else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==2)
					change[8] = change[8]/2;
			}
		}
		
		// All nine indices are applied, including stat 8, which the pet 9 loop above skips.
		for(int stat = 0;stat<9;stat++)
			super.gameCanvas.statusOfSelly[stat] +=change[stat];
		
		if(super.gameCanvas.tutoOn==false)
		{
		}
	}
	
	/**
	 * Handles one key by priority, with early returns. The order is tutorial shortcut, result
	 * confirm, tutorial paging, event flow, popup keys, then the normal menu, shop and sleep keys.
	 */
	public void keyPressed(int keyCode)
	{
		if(DM.DEBUG != 0)
		{
			System.out.print(">>>>> GAME_HOUSE ");
			switch(stateOfHouse)
			{
				case HOUSE_CURSOR:
					System.out.println("stateOfHouse : HOUSE_CURSOR");
					break;
				case HOUSE_SHOPPING:
					System.out.println("stateOfHouse : HOUSE_SHOPPING");
					break;
				case HOUSE_SLEEP:
					System.out.println("stateOfHouse : HOUSE_SLEEP");
					break;
				case HOUSE_RESULT:
					System.out.println("stateOfHouse : HOUSE_RESULT");
					break;
				case HOUSE_ASK:
					System.out.println("stateOfHouse : HOUSE_ASK");
					break;
				case HOUSE_VIEW:
					System.out.println("stateOfHouse : HOUSE_VIEW");
					break;
				case HOUSE_ANSWER:
					System.out.println("stateOfHouse : HOUSE_ANSWER");
					break;
				case HOUSE_RESULT_EVENT:
					System.out.println("stateOfHouse : HOUSE_RESULT_EVENT");
					break;
			}
		}

		
		// In the tutorial, select on the menu goes straight to sleep whatever `cursorOfHouse` is.
		if(super.gameCanvas.tutoOn== true && (keyCode == -5 || keyCode == 53) && stateOfHouse==HOUSE_CURSOR)
		{
			stateOfHouse = HOUSE_SLEEP;
			strHouse = super.gameCanvas.tool_GetString("str_rest");
			frameOfHouse = 0; 
			return;
		}
		
		// Only key -5 leaves the result screen. It marks today as slept, calls
		// `process_TimeFollow(7)`, places the character at 10,56 and calls `setState(2)`. In the
		// tutorial it also advances the world-map tutorial step.
		if(stateOfHouse==HOUSE_RESULT)
		{
			//확인
			if(keyCode==-5)
			{

				super.gameCanvas.isTodaySleep = true;
				super.gameCanvas.process_TimeFollow(7) ;
								
				if(super.gameCanvas.tutoOn)
				{
					WorldMap.stateOfTutorial=  10;
					WorldMap.indexOfTutorial++;
					
					cursorOfTalk = 0;

					super.gameCanvas.pointCharacterX = 10;
					super.gameCanvas.pointCharacterY = 56;
					super.gameCanvas.directViewCharacter = 2;
				}
				
				super.gameCanvas.pointCharacterX = 10;
				super.gameCanvas.pointCharacterY = 56;
				super.gameCanvas.setState(2);
			}
			return;
		}	
		
		// Paging rule, shared with event and sleep text: the value `tool_DrawText2` returns is
		// compared with the last line of the current three-line page. With `cursorOfTalk` 1 that
		// line is 5, so a return of 5 or less ends the text and any larger value turns the page.
		if(super.gameCanvas.tutoOn==true && keyCode==-5)
		{
			if((cursorOfTalk*3) + 2>= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strHouse[typeOfTalk], 10, DC.LCD_HEIGHT- 46, cursorOfTalk*3, 3))
			{
				process_ApplyResult();
				stateOfHouse = HOUSE_RESULT;
			}
			else
				cursorOfTalk++;
			
			return;
		}
				
		
		// Event flow: HOUSE_ASK pages the question, then loads "rquest_view3" and enters
		// HOUSE_VIEW. Keys 49 or 50 pick an answer and enter HOUSE_ANSWER. When that text ends the
		// answer is applied and the state becomes HOUSE_RESULT_EVENT, where -5 closes the event
		// and saves.
		if(super.gameCanvas.eventOn)
		{
			if(keyCode==-5)
			{
				if(stateOfHouse==HOUSE_RESULT_EVENT)
				{
					super.gameCanvas.setState(2);
					
					if(super.gameCanvas.repeatEventOn)
						if(super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90 )
						{
							if((super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
							{
								// Counting completions up to 3 stops the night question, because
								// every check requires `repeatEventComplete[3]` to differ from 3.
								super.gameCanvas.repeatEventOn = false;
								super.gameCanvas.repeatEventComplete[3]++;
							}
						}
					
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					System.gc();
					if(DM.DEBUG == 88)
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 22");
					super.gameCanvas.process_Save();
				}
				else
				{
				
					if((cursorOfTalk*3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2 (g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3))
					{
						if(super.gameCanvas.repeatEventOn)
						if(super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90 )
						{
							if((super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
							{
								if(stateOfHouse==HOUSE_ASK)
								{
									super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("rquest_view3");
									cursorOfTalk=0;
									stateOfHouse = HOUSE_VIEW;
								}
								else if(stateOfHouse==HOUSE_ANSWER)
								{
									process_ApplyResultForEvent();
									stateOfHouse=HOUSE_RESULT_EVENT;
								}
								return;
							}
						}
						
						// Ending events mark their entry 2 and close with a save. The stat 2 check
						// runs for index 0 or 1, while the stat 3 and stat 7 checks run only for
						// index 1.
						if(super.gameCanvas.endingEventIndex==0 ||  super.gameCanvas.endingEventIndex==1)
							if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[2]>=50+10*super.gameCanvas.endingEventIndex)
					    	{
								super.gameCanvas.setState(2);
								super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
								super.gameCanvas.eventOn = false;
								super.gameCanvas.strEvent = null;
								System.gc();
								if(DM.DEBUG == 88)
									System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 23");
								super.gameCanvas.process_Save();
					    		return;
					    	}
						
						if(super.gameCanvas.endingEventIndex==1)
							if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[3]>=50+10*super.gameCanvas.endingEventIndex)
					    	{
								super.gameCanvas.setState(2);
								super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
								super.gameCanvas.eventOn = false;
								super.gameCanvas.strEvent = null;
								System.gc();
								if(DM.DEBUG == 88)
									System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 24");
								super.gameCanvas.process_Save();
					    		return;
					    	}
						
						if(super.gameCanvas.endingEventIndex==1)
							if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[7]>=50+10*super.gameCanvas.endingEventIndex)
					    	{
								super.gameCanvas.setState(2);
								super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
								super.gameCanvas.eventOn = false;
								super.gameCanvas.strEvent = null;
								System.gc();
								if(DM.DEBUG == 88)
									System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 25");
								super.gameCanvas.process_Save();
					    		return;
					    	}
						
						// When no branch above matched, the end of the event is left to
						// `process_CheckEventEnd`.
						super.gameCanvas.process_CheckEventEnd();
					}
					else
						cursorOfTalk++;
				}
				return;
			}
			else if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90 && (super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
			{
				 if(stateOfHouse==HOUSE_VIEW)
				 {
					switch(keyCode)
					{
						// The answer text is loaded per stage: stage 0 loads "ranswer3_0", and so
						// on.
						case 49:
							selectOfEvent = 0;
							cursorOfTalk = 0;
							stateOfHouse = HOUSE_ANSWER;
							super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("ranswer3_"+super.gameCanvas.repeatEventComplete[3]);
						return;
						case 50:
							selectOfEvent=1;
							cursorOfTalk = 0;
							stateOfHouse = HOUSE_ANSWER;
							super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("ranswer3_"+super.gameCanvas.repeatEventComplete[3]);
						return;
					}
				 }
			}
		}
		
		// Any key dismisses the information popups 1 and 2 and does nothing else.
		if(popUp==1||popUp==2)
		{
			popUp = 0;
			return;
		}
		else if(popUp==4||popUp==3||popUp==5)
		{
			// keys not handled here fall through to the main key handling below
			switch(keyCode)
			{
				// Left and right do the same thing: with only two buttons, %2 flips 0 to 1 and 1
				// to 0.
				case -3:
				case 52:
					cursorOfConfirm = (cursorOfConfirm+1)%2;
				return;
				
				case -7:
				case 50:
					popUp=0;
				return;
				
				case -4:
				case 54:
					cursorOfConfirm = (cursorOfConfirm+1)%2;
				return;
				
				// Key 49 acts on the confirm popups without looking at `cursorOfConfirm`. On popup
				// 4 it flips the currency; on 3 or 5 it charges, marks the item owned and saves.
				case 49:
					if(popUp==4)
					{
						isKong = !isKong;
					}
					else
					{
						if(isKong==true)
							super.gameCanvas.dataMyKong-=priceKong[cursorOfInternet];
						else
							super.gameCanvas.dataMyMoney-=price[cursorOfInternet];

						//구입 내역
						super.gameCanvas.houseObjectOn[cursorOfInternet] = true;
						super.gameCanvas.totalBuySum+=price[cursorOfInternet];
						if(DM.DEBUG == 88)
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 26");
						super.gameCanvas.process_Save();
					}
					
					popUp=0;
				return;
			}
		}
		
		switch(keyCode)
		{
			// Up and down toggle between the two menu rows, except during the tutorial.
			case -2:
			case 50:
			case -1:
			case 56:
				if(stateOfHouse==HOUSE_CURSOR && super.gameCanvas.tutoOn==false)
				{
					cursorOfHouse = (cursorOfHouse+1)%2;
				}
			break;
			
			// Back key: from the menu it calls `process_TimeFollow(0)` and leaves to state 2; from
			// the shop it calls `process_TimeFollow(10)` and returns to the menu. It is ignored in
			// the tutorial and while an event runs on the menu.
			case -7:
				if (super.gameCanvas.tutoOn)
					break;
				if(stateOfHouse==HOUSE_CURSOR)
				{
					if(super.gameCanvas.eventOn==true)
						break;
					
					super.gameCanvas.process_TimeFollow(0) ;

					
					super.gameCanvas.pointCharacterX = 10;
					super.gameCanvas.pointCharacterY = 56;
					super.gameCanvas.setState(2);
				}
				else if(stateOfHouse==HOUSE_SHOPPING)
				{
					super.gameCanvas.process_TimeFollow(10) ;				
					stateOfHouse=HOUSE_CURSOR;
				}
			break;
			
			case 52:
			case -3:
				if(stateOfHouse==HOUSE_SHOPPING)
				{
					// Adding 6 mod 7 steps back with wraparound: item 0 becomes 6.
					cursorOfInternet = (cursorOfInternet + 6)%7;
					cursorOn[0] = 1;
				}
			break;
			
			case 54:
			case -4:
				if(stateOfHouse==HOUSE_SHOPPING)
				{
					cursorOfInternet = (cursorOfInternet+1)%7;
					cursorOn[1] = 1;
				}
			break;
			
			case -5:
			case 53:
				// Select on the menu sets `isResult`, then opens the shop at item 0 or starts the
				// sleep text, depending on `cursorOfHouse`.
				if(stateOfHouse==HOUSE_CURSOR)
				{
					super.gameCanvas.isResult = true;
					if(cursorOfHouse==0)
					{
						stateOfHouse = HOUSE_SHOPPING;
						frameOfHouse = 0;
						cursorOfInternet = 0;
					}
					
					else if(cursorOfHouse==1)
					{
						stateOfHouse = HOUSE_SLEEP;
						strHouse = super.gameCanvas.tool_GetString("str_rest");
						frameOfHouse = 0; 
					}
				}
				else if(stateOfHouse==HOUSE_SHOPPING)
				{
					// Shop select runs as a chain: flip currency on popup 4, refuse owned items
					// with popup 2, refuse short funds with popup 1, open a confirm on the first
					// press, and buy on a press made while a confirm is open with
					// `cursorOfConfirm` 0. Example: money 15000 and item 0 opens popup 3, then a
					// second select leaves 5000.
					if(popUp==4)
					{
						popUp = 0; 
						isKong = !isKong;
						break;
					}
					
					if(super.gameCanvas.houseObjectOn[cursorOfInternet]==true)
					{
						popUp=2;
						break;
					}
					
					// In money mode any shortfall in money leads to popup 1, whatever the Kong
					// balance. The two branches only split by Kong balance, and `paint_Shopping`
					// picks the message by `isKong`.
					if((isKong==false&&super.gameCanvas.dataMyMoney < price[cursorOfInternet] && super.gameCanvas.dataMyKong< priceKong[cursorOfInternet]) ||
							(isKong==true&&super.gameCanvas.dataMyKong <priceKong[cursorOfInternet] )	)
					{
						popUp=1;
					}
					else if(isKong==false&&(super.gameCanvas.dataMyMoney < price[cursorOfInternet] && super.gameCanvas.dataMyKong>=priceKong[cursorOfInternet] ))
					{
						popUp = 1;
					}
					else if(popUp == 0)
					{
						if(isKong==true)
							popUp=5;
						else
							popUp=3;
						cursorOfConfirm = 0;
					}
					else
					{
						if(cursorOfConfirm==0)
						{
							//구입 내역
							if(isKong==true)
								super.gameCanvas.dataMyKong-=priceKong[cursorOfInternet];
							else
								super.gameCanvas.dataMyMoney-=price[cursorOfInternet];
							
							super.gameCanvas.totalBuySum+=price[cursorOfInternet];

							super.gameCanvas.houseObjectOn[cursorOfInternet] = true;
							if(DM.DEBUG == 88)
								System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 27");
							super.gameCanvas.process_Save();
						}
						popUp = 0;
					}
					
					
				}
				//취침
				else if(stateOfHouse==HOUSE_SLEEP)
				{
					// Sleep text paging works as in the tutorial branch. The last page applies the
					// result and shows it.
					if((cursorOfTalk*3) + 2>= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strHouse[typeOfTalk], 10, DC.LCD_HEIGHT- 46, cursorOfTalk*3, 3))
					{
						process_ApplyResult();
						stateOfHouse = HOUSE_RESULT;
					}
					else
						cursorOfTalk++;
				}
			break;
		}
	}
	
	public void keyReleased(int keyCode)		
	{
	}
	
	
	/**
	 * Loads every image set the house uses. When a dress is worn, face 0 is replaced with dress
	 * face `nowDress-1`, and result image 0 is replaced with the first item icon.
	 */
	public void process_InitImage()
	{

		imgHouse = super.gameCanvas.tool_ImageLoad_Dat("house", 16);

		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		if(super.gameCanvas.nowDress>0){
			Image[] img = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = img[super.gameCanvas.nowDress-1];
			img = null;
		}
		
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		Image[] img1 = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgResult[0] = img1[0];
		img1=null;
		
		imgPopUp = super.gameCanvas.tool_ImageLoad("popup", 6);
		imgManageCommon = super.gameCanvas.tool_ImageLoad_Dat("managecommon", 7);

		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		
	}
	/**
	 * Resets the per-visit state and allocates `change` (nine stats) and `cursorOn` (two arrows).
	 */
	public void process_InitValue()
	{	
		change = new int[9];
		
		popUp=0;
		if(super.gameCanvas.tutoOn)
		{
			cursorOfHouse = 1;
		}
		else
		{
			cursorOfHouse = 0;
		}
		stateOfHouse = HOUSE_CURSOR;
		cursorOn = new int[2];
		
		// Rolls the sleep variant: below 30 gives 0, 30–69 gives 1, and the rest gives 2. A roll
		// of 45 gives variant 1.
		typeOfTalk = GameCanvas.rand(0, 99);
		if(typeOfTalk<30)
			typeOfTalk = 0;
		else if(typeOfTalk<70)
			typeOfTalk = 1;
		else
			typeOfTalk = 2;

		// When an event check is active and the night question's stat and hour conditions hold,
		// the visit opens in HOUSE_ASK instead of the menu.
		if(super.gameCanvas.eventCheckOn || super.gameCanvas.eventMainOK)
		if(super.gameCanvas.repeatEventComplete[3]!=3 && super.gameCanvas.statusOfSelly[8]>=90)
		{
			if((super.gameCanvas.timeTodayHours >= 23 || super.gameCanvas.timeTodayHours <= 6) )
			{
				stateOfHouse = HOUSE_ASK;
			}
		}
	}

	public void process_ReleaseImage()
	{
		imgHouse = null;
		imgFace = null;
		imgPopUp = null;
		imgManageCommon = null;
		imgResult = null;

		imgTalkBG = null;
	}
	/**
	 * Dropping these references means `process_InitValue` must run again before the next paint or
	 * key press, because both arrays are dereferenced without null checks.
	 */
	public void process_ReleaseValue()
	{
		cursorOn = null;
		strHouse = null;		
		change = null;
	}
	
	protected void paint(Graphics g)
	{
	}

	public void pointerReleased(int pX, int pY)
	{
	}

	public void pointerPressed(int pX, int pY)
	{
	}
}
