/*
 * Shows the shop screen, whose only interaction is an event dialogue. With gameCanvas.eventOn set,
 * paint draws the background and a talk box, and keyPressed pages through the text and closes the
 * event; otherwise only the background is drawn and keys are ignored. paint picks the event string
 * and stores its index in selectOfEvent, which keyPressed reads, so paint must run before the
 * first key. Ending events are chosen by thresholds on stat 6, stat 7 or totalBuySum that rise
 * with endingEventIndex.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Shop extends GameMode {
	Image[] imgShop;
	Image[] imgFace;
	Image[] imgTalkBG;
	String[] strEvent;
	String[] strEnding;
	int stateOfShop;
	int frameOfShop;
	int cursorOfTalk;
	int selectOfEvent;
	
	boolean isEvent;
	boolean isEnding;
	
	// --------------------------------------------------------------------------------
    // public void constructors
    // --------------------------------------------------------------------------------

	
	Shop(GameCanvas gc){
		super.gameCanvas = gc;
		
		// Time stops while the shop is open. The music is "event2" unless process_CheckEventSound
		// returns a nonzero number naming another event track.
		gameCanvas.isTimeStop = true;
		if(gameCanvas.process_CheckEventSound() == 0)
			gameCanvas.soundManager.tool_PlaySound("event2", true);
		else
			gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(), true);
		
	}

	
	// --------------------------------------------------------------------------------
    // public void perform
    // --------------------------------------------------------------------------------

	public void process_PauseApp(){}
	
	public void process_ResumeApp() {}

	public void paint()
	{	
		if(DM.DEBUG == 5) System.out.println(" Shop paint()");
		// Both branches clear the soft keys.
		if(super.gameCanvas.eventOn) { 
			SetSoftKey("",""); 
		}else { 
			SetSoftKey("",""); 
		}
		paint_BG();
		
		
		// 이벤트 종류
		if(super.gameCanvas.eventOn) {
			// Thresholds grow with endingEventIndex: at index 2 the stat tests need 70 and
			// totalBuySum needs 150000. Whichever test passes, the text is
			// strEvent[endingEventIndex]; if none passes, strEvent[0] is used.
			if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[6] >= 50+10*super.gameCanvas.endingEventIndex ) {
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
			}else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[7] >= 50+10*super.gameCanvas.endingEventIndex ) {
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
			}else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.totalBuySum >= 50000+50000*super.gameCanvas.endingEventIndex){
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
			}else {
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
			}
			return;
		}		
	}

	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgShop[0], DM.STR[338]);
	}
	
	
	
	// --------------------------------------------------------------------------------
    // public void implements 
    // --------------------------------------------------------------------------------
	
	public void keyPressed(int keyCode)
	{
		if (DM.DEBUG != 0) {
			System.out.println(">>>>> GAME_SHOP ");
		}
		
		// 이벤트 처리
		if(super.gameCanvas.eventOn) {
			if(keyCode == -5 || keyCode == 53) {
				// The talk is paged three lines at a time, as on the rival screen, using the index
				// paint stored in selectOfEvent.
				if(cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3, 3)) {
					
					// Completion moves to 2 in three cases: stat 6 at index 2, stat 7 at index 0,
					// 2 or 3, and total purchases at index 0 or 2. Every other case goes to
					// process_CheckEventEnd. For example, at index 3 stat 7 at 80 completes the
					// event, but stat 6 at 80 alone does not.
					if(super.gameCanvas.endingEventIndex == 2 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[6] >= 50 + 10*super.gameCanvas.endingEventIndex) {
						super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						super.gameCanvas.eventOn = false;
						super.gameCanvas.strEvent = null;
						super.gameCanvas.setState(2);
						return;
					}
					if(super.gameCanvas.endingEventIndex == 0 ||super.gameCanvas.endingEventIndex == 2 || super.gameCanvas.endingEventIndex == 3){
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[7] >= 50 + 10*super.gameCanvas.endingEventIndex) {
							super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;
							super.gameCanvas.setState(2);
							return;
						}
					}
					if(super.gameCanvas.endingEventIndex == 0 ||super.gameCanvas.endingEventIndex == 2){
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.totalBuySum >= 50000 + 50000*super.gameCanvas.endingEventIndex) {
							super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;
							super.gameCanvas.setState(2);
							return;
						}
					}
					super.gameCanvas.process_CheckEventEnd();
					
				}else {
					cursorOfTalk++;
				}
			}
			return;
		}
	}

	public void keyReleased(int keyCode)
	{
	}
	
	public void process_InitImage()
	{
		// The backdrop is one "town" image loaded through tool_ImageLoad, while the faces and talk
		// background use the .dat loader.
		imgShop = super.gameCanvas.tool_ImageLoad("town", 1);
		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// A dress number k above 0 swaps face 0 for sellyface[k-1].
		if(super.gameCanvas.nowDress > 0) {
			Image imgTemp[] = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = imgTemp[super.gameCanvas.nowDress-1];
			imgTemp = null;
		}
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
	}
	
	public void process_InitValue()
	{}
	
	public void process_ReleaseImage()
	{
		imgShop = null;
		imgFace = null;
		imgTalkBG = null;
	}
	
	
	public void process_ReleaseValue()
	{
		strEvent = null;
	}
	
	protected void paint(Graphics g) { }

	public void pointerReleased(int x, int y) { }

	public void pointerPressed(int x, int y) { }
}
