/*
 * Runs a screen where the player talks with a character drawn over a talk background, either as an
 * ordinary visit that changes stats or as a scripted event. process_InitImage and
 * process_InitValue load the images, strings and the change array that paint and keyPressed depend
 * on, and the release methods drop them again. keyPressed pages the current text in steps of
 * three, using the return value of the font's tool_DrawText2, then moves stateOfDirector from
 * dialogue to result, or through ask, answer and result-event during the repeat event. Stat
 * changes are written into the canvas's statusOfSelly, dataReliability and event flags, while
 * change holds the deltas that paint_Result shows. paint redraws whatever state keyPressed chose
 * and can itself set selectOfEvent, which keyPressed then reads.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One instance serves one visit; the constructor only sets up the canvas and the sound, so both
 * init methods must run before paint or keyPressed touch the arrays.
 */
public class DirectorRoom extends GameMode {
    // images
	Image[] imgTalkBG; // talk background
	/**
	 * Loaded from "hospitalbase"; only slot 0 is drawn.
	 */
	Image[] imgDirector;
    /**
     * Face images for the talking box; slot 0 is replaced by the current dress's face when
     * nowDress is above 0.
     */
    Image[] imgFace;
    /**
     * Icons for paint_Result; slot 0 is replaced by the first item icon.
     */
    Image[] imgResult;
    
    //---
    String[] strDirector;
    /**
     * Per-stat deltas, one for each statusOfSelly index from 0 to 8; each stays 0 until
     * process_ApplyResult or the repeat event writes it, and paint_Result draws them.
     */
    int[] change;
    /**
     * Holds one of the DIRECTOR_ constants; it starts at 0 (DIRECTOR_DIALOGUE) as a field default
     * unless process_InitValue sets DIRECTOR_ASK.
     */
    int stateOfDirector;         

    /**
     * Page of the current text; the text calls start at cursorOfTalk*3 and take 3, so page 2
     * starts at 6.
     */
    int cursorOfTalk;
    /**
     * Dialogue variant 0, 1 or 2, chosen at random in process_InitValue; it selects both the
     * strDirector entry and the stat deltas.
     */
    int typeOfTalk;  
    // event variables
    int resultOfEvent; // event result type
    /**
     * Also indexes strEvent: 0 to 2 for the reliability tiers, or endingEventIndex when paint
     * picks an ending text.
     */
    int selectOfEvent; // event result selection 

    // state
    public static final int DIRECTOR_DIALOGUE     = 0;
    /**
     * paint and keyPressed also compare stateOfDirector with the raw numbers 0 to 5, so these
     * values must keep their numbering.
     */
    public static final int DIRECTOR_RESULT       = 1;
    public static final int DIRECTOR_ASK          = 2;
    public static final int DIRECTOR_VIEW         = 3;
    public static final int DIRECTOR_ANSWER       = 4;
    public static final int DIRECTOR_RESULT_EVENT = 5;
    
    
	
	//*******************************************************************
    //							Initialize
    //*******************************************************************
    DirectorRoom(GameCanvas gameCanvas) {
        super.gameCanvas = gameCanvas;
        // Time stays stopped for as long as this room is open.
        gameCanvas.isTimeStop = true;
        gameCanvas.isResult   = true;
        gameCanvas.eventRoom = 18; 

        // :: PLAY SOUND ::
        if (gameCanvas.process_CheckEventSound() == 0) {
            // A check value of 0 takes the non-event branch: screens wider than 176 pixels loop
            // "eventroom" and smaller ones loop "park".
            if (DC.LCD_WIDTH > 176) {
                gameCanvas.soundManager.tool_PlaySound("eventroom", true);
            }
            else {
                gameCanvas.soundManager.tool_PlaySound("park", true); 
            }
        } else {//event sound
            // Any other value N plays the track "event"+N, so 2 gives "event2";
            // process_CheckEventSound is called a second time to build the name.
            gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(), true);
        }    
    }

    public void process_PauseApp() {
    }
    
    public void process_ResumeApp() {
    }

	

	
    //*******************************************************************
    //                            Game Logic
    //*******************************************************************
    // Paint logic
	public void paint() {
		if( DM.DEBUG==5 ) System.out.println(" DirectorRoom paint()");

		// :: SET SOFT KEY ::
		if (super.gameCanvas.eventOn) {
			SetSoftKey("", "");
		} else {
			// Every case, and the event branch above, sets both labels to empty strings, so no
			// soft-key text shows in any state.
			switch (stateOfDirector) {
			case 0:
				SetSoftKey("", "");
				break;
			case 1:
				SetSoftKey("", "");
				break;
			case 2:
				SetSoftKey("", "");
				break;
			case 3:
				SetSoftKey("", "");
				break;
			case 4:
				SetSoftKey("", "");
				break;
			case 5:
				SetSoftKey("", "");
				break;
			}
		}

		// :: PAINT BASIC ::
		paint_BG();

		// :: PAINT Talking BOX ::
		if (super.gameCanvas.eventOn) {
			// Result screen of an event: the repeat branch shows a reply per tier, and the other
			// branch names the dress that was won.
			if(stateOfDirector==5)  {// result print			
				// The repeat test needs repeatEventOn, fewer than 3 completed repeats, stats 0, 1
				// and 2 at 100 or more, and stat 8 at 30 or less; the same test guards
				// process_ApplyResultForEvent and keyPressed, and their branches only agree while
				// every copy matches.
				if ((super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[5] != 3 
						&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
				{// repeat event
					// Completion counts 0, 1 and 2 draw the same panels; a count of 3 never
					// reaches this point because the test excludes it.
					switch (super.gameCanvas.repeatEventComplete[5]) {
					case 0:
						switch (selectOfEvent) {
						case 0:
							// Each colour is drawn as two rectangles offset by one pixel, which
							// leaves the corner pixels out; the red layer spans 128 by 100 from
							// (HCENTER-64, VCENTER-50), and each later layer is inset one more
							// pixel, giving 126 by 98 and then 124 by 96.
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							// Tier 0 (reliability above 1000) shows DM.STR[10] on a yellow panel
							// inside the frame.
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[10],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						// Tier 1 (reliability 501 to 1000) shows DM.STR[11] in the same frame.
						case 1:
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[11],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						}
						break;
					// Same drawing as count 0.
					case 1:
						switch (selectOfEvent) {
						case 0:
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[10],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						case 1:
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[11],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						}
						break;
					// Same drawing as count 0.
					case 2:
						switch (selectOfEvent) {
						case 0:
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[10],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						case 1:
							DC.SetColor(g,196,0,42);
							DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
							DC.SetColor(g,255,221,228);
							DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
							DC.SetColor(g,255,129,156);
							DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
							DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
							
							super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
							super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
							super.gameCanvas.xFontB.tool_DrawText2(g,0,DM.STR[11],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30,0,10);
							break;
						}
						break;
					}
					// Result
					if (selectOfEvent == 2) {
						super.gameCanvas.paint_Result(imgResult, change);
					}
				} else {
					DC.SetColor(g,196,0,42);
					DC.FillRect(g,DC.LCD_HCENTER-64,DC.LCD_VCENTER-50+1,128,98);
					DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50,128-2,98+2);
					DC.SetColor(g,255,221,228);
					DC.FillRect(g,DC.LCD_HCENTER-64+1,DC.LCD_VCENTER-50+2,126,96);
					DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+1,126-2,96+2);
					DC.SetColor(g,255,129,156);
					DC.FillRect(g,DC.LCD_HCENTER-64+2,DC.LCD_VCENTER-50+3,126-2,96-2);
					DC.FillRect(g,DC.LCD_HCENTER-64+3,DC.LCD_VCENTER-50+2,126-4,96);
					
					super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER-46,120,92);
					super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-50,DC.LCD_HCENTER-50);//position space,text space
					// Names the dress in slot resultOfEvent through DM.STR[626+resultOfEvent]
					// followed by DM.STR[12], so slot 3 reads index 629.
					super.gameCanvas.xFontB.tool_DrawText(g,0,DM.STR[626+resultOfEvent] + DM.STR[12],DC.LCD_HCENTER-50,DC.LCD_VCENTER-30);
				}
			} else {// event print
				if ((super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[5] != 3 
						&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
				{// repeat event
					// In DIRECTOR_ASK the question strEvent[0] is shown; once keyPressed has
					// loaded the answer strings, the tier in selectOfEvent picks the line.
					if (stateOfDirector == 2) {
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[0], cursorOfTalk);
					} else {
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}
				} else {// none
					// Each ending check sets selectOfEvent to endingEventIndex during paint, so
					// keyPressed pages the same text; thresholds grow with the index, so index 3
					// needs stat 1 at 80 or more.
					if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[1]>=50+10*super.gameCanvas.endingEventIndex) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[5]>=50+10*super.gameCanvas.endingEventIndex) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[7]>=50+10*super.gameCanvas.endingEventIndex) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.totalBuySum>=50000+50000*super.gameCanvas.endingEventIndex) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[0]>=50+10*super.gameCanvas.endingEventIndex) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else if (super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.dataMyMoney==0) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					} else { // normal
						// When no ending matches, the first event string is shown.
						super.gameCanvas.paint_TalkingBox(imgFace,super.gameCanvas.strEvent[0], cursorOfTalk);
					}
				}
			}
		} else if (stateOfDirector == DIRECTOR_DIALOGUE) {
			// Ordinary visit: the dialogue chosen by typeOfTalk, paged by cursorOfTalk.
			super.gameCanvas.paint_TalkingBox(imgFace,strDirector[typeOfTalk], cursorOfTalk);
		} else if (stateOfDirector == DIRECTOR_RESULT) {// Result
			// After the last page, the deltas from process_ApplyResult.
			super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	
	
	// Background paint
	public void paint_BG() {
		// background screen
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		// director image
		super.gameCanvas.paint_BG(imgTalkBG[2],imgDirector[0],DM.STR[25]);
	}

	//*******************************************************************
	//                             Event
	//*******************************************************************
	public void process_ApplyResultForEvent() {
		// Applies the chosen tier only while the repeat test holds; keyPressed calls it once in
		// DIRECTOR_ANSWER, before the result screen is painted.
		if ((super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[5] != 3 
				&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
		{// repeat event
			// All three completion counts have identical effects.
			switch (super.gameCanvas.repeatEventComplete[5]) {
			case 0:
				switch (selectOfEvent) {
				case 0:
					// Tier 0 raises stats 2, 1 and 0 by 5 each, which keeps them at or above the
					// 100 the repeat test needs, and it adds 10 reliability.
					super.gameCanvas.statusOfSelly[2]+=5;
					super.gameCanvas.statusOfSelly[1]+=5;
					super.gameCanvas.statusOfSelly[0]+=5;
					// A negative reliability is raised to 0 before adding, so -30 ends at 10
					// rather than -20.
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 10;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 1:
					// Tier 1 adds only 5 reliability, with the same clamping.
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 5;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 2:							    
					// Only tier 2 records its delta in change, because only tier 2 shows
					// paint_Result.
					super.gameCanvas.statusOfSelly[7]-=5;
					change[7] = -5;
					break;
				}
				break;
			case 1:
				switch (selectOfEvent) {
				case 0:
					super.gameCanvas.statusOfSelly[2]+=5;
					super.gameCanvas.statusOfSelly[1]+=5;
					super.gameCanvas.statusOfSelly[0]+=5;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 10;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 1:
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 5;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 2:							    
					super.gameCanvas.statusOfSelly[7]-=5;
					change[7] = -5;
					break;
				}
				break;
			case 2:
				switch (selectOfEvent) {
				case 0:
					super.gameCanvas.statusOfSelly[2]+=5;
					super.gameCanvas.statusOfSelly[1]+=5;
					super.gameCanvas.statusOfSelly[0]+=5;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 10;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 1:
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					super.gameCanvas.dataReliability += 5;
					if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
					break;
				case 2:							    
					super.gameCanvas.statusOfSelly[7]-=5;
					change[7] = -5;
					break;
				}
				break;
			}

		}
	}
	
	
	/**
	 * Fills change from typeOfTalk, scales it for pets 9 and 3, adds it to statusOfSelly and
	 * saves; change must already exist from process_InitValue.
	 */
	public void process_ApplyResult() {
		switch (typeOfTalk) {
		case 0:
			// Type 0 gives stat 2 +4, stat 7 +2 and stat 8 +2; every other entry stays 0.
			change[2] = 4;
			change[7] = 2;
			change[8] = 2;
			break;
		case 1:
			// Type 1 trades a little stat 2 for more stat 8 and costs 1 of stat 1; type 2 pushes
			// this further.
			change[2] = 2;
			change[1] = -1;
			change[7] = 1;
			change[8] = 5;
			break;
		case 2:
			change[2] = 1;
			change[1] = -1;
			change[8] = 8;
			break;
		}
		
		// A null petOn entry for nowPet means no pet changes the deltas.
		if (super.gameCanvas.petOn[super.gameCanvas.nowPet]!=null) {
		    if (super.gameCanvas.nowPet == 9) {
		        // Pet 9 scales stats 0 to 7 but not stat 8: level 1 multiplies by 3/2 with integer
		        // truncation and level 2 doubles; for type 0 at level 1, 4 becomes 6 and 2 becomes
		        // 3, while type 1's -1 stays -1 because -3/2 truncates toward zero.
		        for (int stat=0; stat<8; stat++) {
		            if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1) {
		                change[stat] = change[stat]*3/2;
		            } else if (super.gameCanvas.nowPet==9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2) {
		                change[stat] = change[stat]*2;
		            }
		        }
		    } else if (super.gameCanvas.nowPet==3) {
		        if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1) {
		            // Pet 3 changes only stat 8; at level 1 the division runs first, so 8/3*2 = 4,
		            // 5/3*2 = 2 and 2/3*2 = 0, and at level 2 the values 8, 5 and 2 become 4, 2
		            // and 1.
		            change[8] = change[8]/3*2;
		        } else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2) {
		            change[8] = change[8]/2;
		        } 
		    }
		}
		
		// :: INCREASE STATUS ::
		for (int stat=0; stat<9; stat++) {
			// All nine deltas are added with no range limit.
			super.gameCanvas.statusOfSelly[stat] += change[stat];
		}
		// :: SET PLACE STATE ::
		super.gameCanvas.placeOn[13] = true;		
		// :: SAVE ::
        if (DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 7");
		// Saved after placeOn[13] is set, so the flag is stored along with the new stats.
		super.gameCanvas.process_Save();
	}

	
	
	//*******************************************************************
	//                             Control
	//*******************************************************************
	// Key pressed
	public void keyPressed(int keyCode) {
		if (DM.DEBUG!=0) {
			System.out.print(">>>>> GAME_DIRECTOR ");
			switch (stateOfDirector) {
    		case 0: System.out.println("stateOfDirector : DIRECTOR_DIALOGUE"); break;
    		case 1: System.out.println("stateOfDirector : DIRECTOR_RESULT"); break;
    		case 2: System.out.println("stateOfDirector : DIRECTOR_ASK"); break;
    		case 3: System.out.println("stateOfDirector : DIRECTOR_VIEW"); break;
    		case 4: System.out.println("stateOfDirector : DIRECTOR_ANSWER"); break;
    		case 5: System.out.println("stateOfDirector : DIRECTOR_RESULT_EVENT"); break;
			}
		}
		// During an event only keys -5 and 53 (the 5 key) act; any other key falls through to
		// later checks that react to -5 alone, so it does nothing.
		if (super.gameCanvas.eventOn && (keyCode == -5 || keyCode == 53)) {
			// event result print
			if (stateOfDirector == 5) {
				// The repeat test is run again here; tier 0 raised stats 0 to 2, so the test still
				// passes, and the raised count selects the next "ranswer5_" set on a later repeat.
				if ((super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[5] != 3 
						&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
				{// repeat event
					super.gameCanvas.repeatEventOn = false;
					super.gameCanvas.repeatEventComplete[5]++;
				} else {
					// Once event: 2 marks it finished, and the dress chosen in resultOfEvent
					// becomes owned.
					super.gameCanvas.onceEventComplete[0] = 2;
					super.gameCanvas.dressOn[resultOfEvent] = true;
				}
				// :: EVENT END ::
				super.gameCanvas.eventOn = false;
				super.gameCanvas.strEvent = null;// initialize event string array
				// The same exit (clear eventOn and strEvent, then setState(16)) is repeated for
				// each ending below.
				super.gameCanvas.setState(16);
			} else {
				// tool_DrawText2 is called here for its return value: the text is finished once
				// the last index of the current page, cursorOfTalk*3+2, reaches it; if it returns
				// 7, cursor 0 (2) and cursor 1 (5) page on, and cursor 2 (8) finishes.
				if (cursorOfTalk*3+2>= super.gameCanvas.xFontB.tool_DrawText2(g,0,super.gameCanvas.strEvent[selectOfEvent],10,DC.LCD_HEIGHT-46,cursorOfTalk*3,3))  
				{// when all description finished
					// once event: pick the first dress not yet owned
					if (super.gameCanvas.mainEvent[super.gameCanvas.nowEventNum]!=1 && 
							super.gameCanvas.onceEventComplete[0]==1 && super.gameCanvas.statusOfSelly[1]>=100) 
					{
						// Takes the first dress slot from 0 to 10 that is not yet owned; if all
						// eleven are owned, resultOfEvent keeps its earlier value.
						for (int slot=0; slot<11; slot++) {
							if (!super.gameCanvas.dressOn[slot]) {
								resultOfEvent = slot;
								break;
							} 

						}
						// Returns at once so the event only ends on the next press, from the
						// result screen.
						stateOfDirector = DIRECTOR_RESULT_EVENT;
						return;
					}
					
					// re-event section
					if ((super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[5] != 3 
							&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
					{// repeat event
						if (stateOfDirector == DIRECTOR_ASK) {
				    		if (super.gameCanvas.dataReliability < 0) super.gameCanvas.dataReliability = 0;
							// Above 1000 gives tier 0, 501 to 1000 gives tier 1, and anything else
							// gives tier 2; so 700 gives tier 1, and a negative value is read as 0
							// and gives tier 2.
							if (super.gameCanvas.dataReliability >= 1001) {
								selectOfEvent = 0;
							} else if (super.gameCanvas.dataReliability >= 501) {
								selectOfEvent = 1;
							} else selectOfEvent = 2;
							// talking
							super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("ranswer5_" + super.gameCanvas.repeatEventComplete[5]);
							// Restarts paging for the newly loaded text.
							cursorOfTalk = 0;
							stateOfDirector = DIRECTOR_ANSWER;
						} else if (stateOfDirector == DIRECTOR_ANSWER) { 
							// applying result
							process_ApplyResultForEvent();
							// The next press, in state 5, counts the repeat as done and ends the
							// event.
							stateOfDirector = DIRECTOR_RESULT_EVENT;
						}
					} else { // event
						/////////////////////////////////
						// ending event 
						if (super.gameCanvas.endingEventIndex == 3 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[1]>=50+10*super.gameCanvas.endingEventIndex) { // ending event 3
						    // The value 2 marks the ending as done, so paint's checks, which need
						    // 1, no longer choose it.
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						} else if (super.gameCanvas.endingEventIndex == 4 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[5]>=50+10*super.gameCanvas.endingEventIndex) { // ending event 4
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						} else if (super.gameCanvas.endingEventIndex == 4 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[7]>=50+10*super.gameCanvas.endingEventIndex) {
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						} else if (super.gameCanvas.endingEventIndex == 4 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.totalBuySum>=50000+50000*super.gameCanvas.endingEventIndex) {
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						} else if (super.gameCanvas.endingEventIndex == 4 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.statusOfSelly[0]>=50+10*super.gameCanvas.endingEventIndex) {
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						} else if (super.gameCanvas.endingEventIndex == 2 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1 && super.gameCanvas.dataMyMoney==0) { // ending event 2
						    super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						    // :: EVENT END ::
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;// initialize event string array
							super.gameCanvas.setState(16);
							return;
						}
						
						// When no ending closes, the canvas decides how the event ends.
						super.gameCanvas.process_CheckEventEnd();
					}
				} else {
					// Text still has pages left, so move on one.
					cursorOfTalk++;
				}
			}
			return;
		} else if (stateOfDirector == DIRECTOR_RESULT && keyCode == -5) { 
			// Only -5 closes the result screen; key 53 is not checked outside events.
			super.gameCanvas.process_TimeFollow(13);
			    
			super.gameCanvas.setState(16);
			return;
	    }
		
		switch (keyCode) {
		case -5:
			// Same paging rule as for events, here over strDirector[typeOfTalk]; the deltas are
			// applied once, on the press that finishes the text, and then the result is shown.
			if (cursorOfTalk*3+2>= super.gameCanvas.xFontB.tool_DrawText2(g,0,strDirector[typeOfTalk],10,DC.LCD_HEIGHT-46,cursorOfTalk*3,3)) { 
				process_ApplyResult();
				stateOfDirector = DIRECTOR_RESULT;
			} else {
				cursorOfTalk++;
			}
			break;
		}
	}
	
	/**
	 * All input is handled on press.
	 */
	public void keyReleased(int keyCode) {
	}

	
	//*******************************************************************
	//                     Initialize & Release
	//*******************************************************************
	// Initialize image
	public void process_InitImage() {
	    // At least three background images are needed because paint_BG draws slot 2; four are
	    // loaded.
	    imgTalkBG  = super.gameCanvas.tool_ImageLoad_Dat("talkbg",4);
	    imgDirector = super.gameCanvas.tool_ImageLoad("hospitalbase", 1);
		imgFace    = super.gameCanvas.tool_ImageLoad_Dat("face",13);
		// Dress n (1 or more) uses sellyface image n-1, so dress 1 takes index 0 of the ten
		// loaded.
		if (super.gameCanvas.nowDress>0) {
		    Image[] img = super.gameCanvas.tool_ImageLoad_Dat("sellyface",10);
		    imgFace[0] = img[(super.gameCanvas.nowDress-1)];
		    img = null;
		}

	    imgResult    = super.gameCanvas.tool_ImageLoad_Dat("result",6);
	    Image[] img = super.gameCanvas.tool_ImageLoad_Dat("itemicon",3);
	    // Only the first item icon is kept, placed over imgResult[0].
	    imgResult[0]   = img[0];
	    img = null;
	    
	    // Run after the temporary arrays are dropped, so their unused images can be reclaimed.
	    System.gc();
	}

	// Initialize value
	public void process_InitValue() {
	    //////////////////////
	    // result array
	    change = new int[9];
	    // :: INITIALIZE VALUE ::
	    typeOfTalk = GameCanvas.rand(0,99);
	    // Draws below 30 give type 0, 30 to 69 give type 1, and 70 or more give type 2; a draw of
	    // 45 gives 1.
	    if (typeOfTalk < 30) typeOfTalk = 0;
	    else if (typeOfTalk < 70) typeOfTalk = 1;
	    else typeOfTalk = 2;
	    // :: GET STRING ARRAY ::
	    strDirector = super.gameCanvas.tool_GetString("str_director");
	
	    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// event method
		if ((super.gameCanvas.eventCheckOn || super.gameCanvas.eventMainOK) && (super.gameCanvas.repeatEventComplete[5] != 3 
				&& super.gameCanvas.statusOfSelly[2]>=100 && super.gameCanvas.statusOfSelly[0]>=100 && super.gameCanvas.statusOfSelly[1]>=100 && super.gameCanvas.statusOfSelly[8]<=30)) 
		{// repeat event
			// This copy of the test uses eventCheckOn or eventMainOK where the others use
			// repeatEventOn; when it passes the visit opens in DIRECTOR_ASK, and otherwise
			// stateOfDirector keeps its current value.
			stateOfDirector = DIRECTOR_ASK;
		} 
	}

	// Release image
	public void process_ReleaseImage() {
	    // Only image references are dropped here.
	    imgResult     = null;
		imgFace      = null;
	    imgDirector   = null;
	    imgTalkBG     = null;
	}

	// Release value
	public void process_ReleaseValue() {
	    // Once change is null, process_ApplyResult and paint_Result cannot run until
	    // process_InitValue is called again.
	    strDirector   = null;
	    change      = null;
	}	
    
	/**
	 * Drawing is done by the no-argument paint() on the inherited g; this overload draws nothing.
	 */
	protected void paint(Graphics grap) {
	}

    
	/**
	 * Touch input is ignored; control comes only through keyPressed.
	 */
	public void pointerReleased(int x, int y) {
	}
    
	public void pointerPressed(int x, int y) {
	}

}
