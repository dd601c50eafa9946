/*
 * Runs the in-game pause menu: a five-row main list, an options page and a paged help screen,
 * chosen by stateOfHotmenu, with popUp adding a message or yes/no box on top. keyPressed makes
 * most of the state changes. pointerPressed turns screen taps into the same key codes through
 * keyCode_cyl and passes them to keyPressed, so touch and keys mostly share one path. paint reads
 * the same fields each frame, draws the matching screen and clears the one-frame help-arrow flags
 * that keyPressed sets. Settings live in GameCanvas option fields and are saved when the options
 * page is left.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Hotmenu extends GameMode
{
	
	WorldMap		worldMap;
	

	
	/**
	 * Static, so every Hotmenu instance shares it: 0 means no popup, 1 a message closed by any key
	 * or tap, 2 a yes/no box whose yes calls setState(1), 3 a yes/no box whose yes resets the day
	 * to 18:00 and calls setState(16).
	 */
	static	int 	popUp;

	/**
	 * Seven images from "hotmenu": paint uses index 0 for the 11-pixel-wide arrow frames, 3 to 5
	 * for the speed pictures and 6 for the 4-pixel option arrows.
	 */
	Image[]	imgHotmenu;
	String[] str_Help;
	/**
	 * 99 is the main list, 0 options and 1 help; paint tests 1 and 0 directly and draws the main
	 * list for any other value.
	 */
	int						stateOfHotmenu;

	/**
	 * Left and right help-arrow flags, set by a key press and cleared by the next paint, so an
	 * arrow looks pressed for a single frame.
	 */
	int[]					cursorOn;
	/**
	 * Main list row, 0 to 4, always wrapped modulo 5.
	 */
	int						cursorOfHotmenu;
	/**
	 * Options row; the up and down keys alternate it between 0 (volume) and 2 (speed).
	 */
	int						cursorOfOption;
	/**
	 * 0 is the yes button of a confirm popup and 1 the no button; set back to 0 whenever a popup
	 * closes.
	 */
	int						cursorOfConfirm;
	/**
	 * Help page, 0 to 20; str_Help must hold at least 21 entries because paint indexes it with
	 * this value directly.
	 */
	int						cursorOfHelp;
	/**
	 * Key code built from a tap in pointerPressed and handed to keyPressed; reset to 0 after each
	 * use.
	 */
	int	keyCode_cyl;
	


	static final int		HOTMENU_HOTMENU				= 99;
	
	static final int		HOTMENU_OPTION				= 0;
	static final int		HOTMENU_HELP				= 1;
	


	/**
	 * Images are loaded before values. Every cursor starts at 0 from field defaults, and
	 * process_InitValue puts the menu on the main list.
	 */
	Hotmenu (GameCanvas gameCanvas)
	{
		super.gameCanvas = gameCanvas;
		worldMap	= new WorldMap	(gameCanvas);
		
		this.process_InitImage();
		this.process_InitValue();
	}
	public void process_PauseApp()	{}
	public void process_ResumeApp()	{}


public void paint()
{
	System.out.println("stateOfHotmenu===================="+stateOfHotmenu);
	System.out.println("popUp ==================="+popUp);
	if(stateOfHotmenu == 1)
	{
		super.gameCanvas.paint_Help(cursorOfHelp,str_Help[cursorOfHelp]);
		

		
		// The source x picks an 11-pixel frame: the left arrow uses x 0 or 22 and the right arrow
		// 11 or 33, taking the larger value when its cursorOn flag is 1.
		gameCanvas.tool_DrawClippedImage(imgHotmenu[0], DC.LCD_HCENTER - 61 - 12, DC.LCD_VCENTER - 87, 22 * cursorOn[0], 0, 11, 12);
		gameCanvas.tool_DrawClippedImage(imgHotmenu[0], DC.LCD_HCENTER + 50 + 12, DC.LCD_VCENTER - 87, 11 + 22 * cursorOn[1], 0, 11, 12);
		// Clearing the flags here makes the pressed look last exactly one frame.
		cursorOn[0] = 0;
		cursorOn[1] = 0;

		
		DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH,DC.LCD_HEIGHT-5, Graphics.RIGHT|Graphics.BOTTOM);
	}
	else if(stateOfHotmenu == 0)
	{
		// Each colour is drawn as two overlapping rectangles, one 1 pixel narrower and one 1 pixel
		// shorter, which gives a box with notched corners; each later colour is inset one pixel
		// more, building the border layers.
		DC.SetColor(g, 255, 255, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 48-10, DC.LCD_VCENTER - 70 + 1, 116, 104);
		DC.FillRect(g, DC.LCD_HCENTER - 48+1 -10, DC.LCD_VCENTER - 70, 114, 106);
		
		DC.SetColor(g, 0, 5, 196);
		DC.FillRect(g, DC.LCD_HCENTER - 48+1 -10, DC.LCD_VCENTER - 70+2, 114, 102);
		DC.FillRect(g, DC.LCD_HCENTER - 48+2 -10, DC.LCD_VCENTER - 70+1, 112, 104);
		
		DC.SetColor(g, 221, 223, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 48+2 -10, DC.LCD_VCENTER - 70+3, 112, 100);
		DC.FillRect(g, DC.LCD_HCENTER - 48+3 -10, DC.LCD_VCENTER - 70+2, 110, 102);
		
		DC.SetColor(g, 129, 153, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 48+3 -10, DC.LCD_VCENTER - 70+4, 110, 98);
		DC.FillRect(g, DC.LCD_HCENTER - 48+4 -10, DC.LCD_VCENTER - 70+3, 108, 100);
		
		// Drawn after the panel layers so it sits on top of them.
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 50, 100, 67);
		
		DC.SetColor(g,255, 255, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 33-10, DC.LCD_VCENTER - 78+1, 86, 23);
		DC.FillRect(g, DC.LCD_HCENTER - 33+1-10, DC.LCD_VCENTER - 78, 84, 25);
		
		DC.SetColor(g,0, 5, 196);
		DC.FillRect(g, DC.LCD_HCENTER - 33+1 -10, DC.LCD_VCENTER - 78+2, 84, 21);
		DC.FillRect(g, DC.LCD_HCENTER - 33+2 -10, DC.LCD_VCENTER - 78+1, 82, 23);

		DC.SetColor(g, 129, 153, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 33+2 -10, DC.LCD_VCENTER - 78+3, 82, 19);
		DC.FillRect(g, DC.LCD_HCENTER - 33+3 -10, DC.LCD_VCENTER - 78+2, 80, 21);
		
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 74, 78, 17);
		
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[526], DC.LCD_HCENTER, DC.LCD_VCENTER - 71, Graphics.HCENTER | Graphics.TOP);
		
		DC.SetColor(g,182, 182, 255);
		// The highlight moves 16 pixels per row, so row 0 lies at VCENTER-40 behind the volume
		// label and row 2 at VCENTER-8 behind the speed label.
		DC.FillRect(g, DC.LCD_HCENTER - 38-10, DC.LCD_VCENTER - 40 + 16*cursorOfOption , 96, 15);
		
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString( g, DM.STR[498], DC.LCD_HCENTER - 37-10, DC.LCD_VCENTER - 12  - 26, Graphics.TOP | Graphics.LEFT  );
		DC.DrawString( g, DM.STR[500], DC.LCD_HCENTER - 37-10, DC.LCD_VCENTER + 20 - 26, Graphics.TOP | Graphics.LEFT  );
		
		DC.SetColor( g, 0xFFFFFF );
		DC.FillRect( g, DC.LCD_HCENTER - 37 + 35 + 10, DC.LCD_VCENTER - 14 - 25, 25, 13);
		DC.FillRect( g, DC.LCD_HCENTER - 37 + 23+ 10, DC.LCD_VCENTER + 18 - 25, 49, 13 );
		
	 	// The two 4-pixel arrow halves frame the volume number, which is drawn between them.
	 	gameCanvas.tool_DrawClippedImage( imgHotmenu[6], DC.LCD_HCENTER + 5 - 6 +10, DC.LCD_VCENTER - 14 - 25, 0, 0, 4, 13 );
			gameCanvas.tool_DrawClippedImage( imgHotmenu[6], DC.LCD_HCENTER + 24 - 6 +10, DC.LCD_VCENTER - 14 - 25, 4, 0, 4, 13 );
			gameCanvas.tool_DrawNumber( DC.LCD_HCENTER + 13 - 6 +10, DC.LCD_VCENTER - 14 + 3 - 25, 10, gameCanvas.optionVolume, gameCanvas.imgNumber[ 0 ], false );
	 	gameCanvas.tool_DrawClippedImage( imgHotmenu[6], DC.LCD_HCENTER - 7 - 6 +10, DC.LCD_VCENTER + 18 - 25, 0, 0, 4, 13 );
			gameCanvas.tool_DrawClippedImage( imgHotmenu[6], DC.LCD_HCENTER + 36 - 6 +10, DC.LCD_VCENTER + 18 - 25, 4, 0, 4, 13 );
			// imgHotmenu[3 + optionSpeed] maps speed 0, 1 and 2 to images 3, 4 and 5.
			DC.DrawImage(g, imgHotmenu[3 + gameCanvas.optionSpeed], DC.LCD_HCENTER + 16 - 6 +10, DC.LCD_VCENTER + 28 - 25 + 3,Graphics.HCENTER | Graphics.BOTTOM );
	}
	else 
	{
	DC.SetColor(g, 255, 255, 255);
	// Same layered panel as the options page, 34 pixels taller to fit five rows.
	DC.FillRect(g, DC.LCD_HCENTER - 48-10, DC.LCD_VCENTER - 70 + 1, 116, 104+34);
	DC.FillRect(g, DC.LCD_HCENTER - 48+1 -10, DC.LCD_VCENTER - 70, 114, 106+34);
	
	DC.SetColor(g, 0, 5, 196);
	DC.FillRect(g, DC.LCD_HCENTER - 48+1 -10, DC.LCD_VCENTER - 70+2, 114, 102+34);
	DC.FillRect(g, DC.LCD_HCENTER - 48+2 -10, DC.LCD_VCENTER - 70+1, 112, 104+34);
	
	DC.SetColor(g, 221, 223, 255);
	DC.FillRect(g, DC.LCD_HCENTER - 48+2 -10, DC.LCD_VCENTER - 70+3, 112, 100+34);
	DC.FillRect(g, DC.LCD_HCENTER - 48+3 -10, DC.LCD_VCENTER - 70+2, 110, 102+34);
	
	DC.SetColor(g, 129, 153, 255);
	DC.FillRect(g, DC.LCD_HCENTER - 48+3 -10, DC.LCD_VCENTER - 70+4, 110, 98+34);
	DC.FillRect(g, DC.LCD_HCENTER - 48+4 -10, DC.LCD_VCENTER - 70+3, 108, 100+34);
	
	gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 50, 96, 100);
	
	DC.SetColor(g,255, 255, 255);
	DC.FillRect(g, DC.LCD_HCENTER - 33 -10, DC.LCD_VCENTER - 78 + 1, 86, 23);
	DC.FillRect(g, DC.LCD_HCENTER - 33 + 1-10, DC.LCD_VCENTER - 78, 84, 25);
	
	DC.SetColor(g, 0, 5, 196);
	DC.FillRect(g, DC.LCD_HCENTER - 33 + 1 -10, DC.LCD_VCENTER - 78+2, 84, 21);
	DC.FillRect(g, DC.LCD_HCENTER - 33 + 2 -10, DC.LCD_VCENTER - 78+1, 82, 23);
	
	DC.SetColor(g, 129, 153, 255);
	DC.FillRect(g, DC.LCD_HCENTER - 33 + 2 -10, DC.LCD_VCENTER - 78+3, 82, 19);
	DC.FillRect(g, DC.LCD_HCENTER - 33 + 3-10, DC.LCD_VCENTER - 78+2, 80, 21);
	
	gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 74, 78, 17);
	
	
	DC.SetColor(g, 0, 0, 0);
	DC.DrawString(g, DM.STR[527], DC.LCD_HCENTER, DC.LCD_VCENTER - 71, Graphics.HCENTER | Graphics.TOP);
	
	DC.SetColor(g, 182, 182, 255);
	// Rows are 19 pixels apart: row 0 text sits at VCENTER-44 and row 4 at VCENTER+32, matching
	// the cursor range 0 to 4.
	DC.FillRect(g, DC.LCD_HCENTER - 21-10, DC.LCD_VCENTER - 47 + 19*cursorOfHotmenu, 62, 17);
	
	DC.SetColor(g, 0, 0, 0);
	DC.DrawString(g,DM.STR[528], DC.LCD_HCENTER, DC.LCD_VCENTER - 44, Graphics.HCENTER | Graphics.TOP);
	DC.DrawString(g,DM.STR[529], DC.LCD_HCENTER, DC.LCD_VCENTER - 25, Graphics.HCENTER | Graphics.TOP);
	// Row 2 shows the options page title string and opens that page when selected.
	DC.DrawString(g,DM.STR[526], DC.LCD_HCENTER, DC.LCD_VCENTER - 6, Graphics.HCENTER | Graphics.TOP);
	DC.DrawString(g,DM.STR[530], DC.LCD_HCENTER, DC.LCD_VCENTER + 13, Graphics.HCENTER | Graphics.TOP);
	
	// The last row's label depends on modeGamePlay, just as selecting it opens popup 3 in mode 3
	// and popup 2 otherwise.
	if(gameCanvas.modeGamePlay == 3)
		DC.DrawString(g,DM.STR[531], DC.LCD_HCENTER, DC.LCD_VCENTER + 32, Graphics.HCENTER | Graphics.TOP);
	else
		DC.DrawString(g,DM.STR[532], DC.LCD_HCENTER, DC.LCD_VCENTER + 32, Graphics.HCENTER | Graphics.TOP);
	
	
	// Two arrows bracket the selected row, using the same 19-pixel step as the highlight.
	gameCanvas.tool_DrawClippedImage( imgHotmenu[0], DC.LCD_HCENTER - 33-10, DC.LCD_VCENTER - 44 + 19*cursorOfHotmenu, 11, 0, 11, 12 );
	gameCanvas.tool_DrawClippedImage( imgHotmenu[0], DC.LCD_HCENTER + 22+10, DC.LCD_VCENTER - 44 + 19*cursorOfHotmenu, 0, 0, 11, 12 );
	
		// Drawn last so the popup covers the menu.
		paint_PopUp();
	}
	
}

/**
 * Popup 1 is drawn without a cursor; popups 2 and 3 receive cursorOfConfirm so the chosen button
 * is shown.
 */
public void paint_PopUp ()
{
	if ( popUp == 1 )
	{
		
		gameCanvas.paint_PopUp(DM.STR[533],128);

	}
	else if ( popUp == 2 )
	{
		
		gameCanvas.paint_PopUp(DM.STR[534],128,cursorOfConfirm);

	}
	else if ( popUp == 3 )
	{
		
		gameCanvas.paint_PopUp(DM.STR[535],128,cursorOfConfirm);

	}
}


/**
 * Popups are tested before the menu state, so an open popup sees the key first.
 */
public void keyPressed(int keyCode)
{
	if(DM.DEBUG != 0)
	{
		System.out.print(">>>>> HOTMENU ");
		switch(stateOfHotmenu)
		{
			case HOTMENU_HOTMENU:
				System.out.println("stateOfHotmenu : HOTMENU_HOTMENU");
				break;
		
			case HOTMENU_OPTION:
				System.out.println("stateOfHotmenu : HOTMENU_OPTION");
				break;
				
			case HOTMENU_HELP:
				System.out.println("stateOfHotmenu : HOTMENU_HELP");
				break;

		}
	}
	// Any key closes the message popup and is consumed.
	if ( popUp == 1 ) { 
		popUp = 0;
		cursorOfConfirm = 0;
		System.gc();
		return; }
	
	// keys not handled by a confirm popup fall through to the menu below
	if ( popUp == 2 )
	{
		switch(keyCode)
		{
		// -7 and 2 close the box without acting.
		case -7:
		case Canvas.KEY_NUM2:
			popUp = 0;
			cursorOfConfirm = 0;
			return;
			
		case -4:
		case -3:
		case Canvas.KEY_NUM4:
		case Canvas.KEY_NUM6:
			// Left or right flips between yes (0) and no (1).
			cursorOfConfirm = (cursorOfConfirm+1) % 2;
			return;
			
		case -5:	
			{
				if(cursorOfConfirm == 0)
				{
					popUp = 0;
					cursorOfConfirm = 0;
					
					gameCanvas.setState(1);
				}
				else
				{
					
					popUp = 0;
					cursorOfConfirm = 0;
				}
				return;
			}
			
		// Key 1 confirms at once, whatever cursorOfConfirm holds.
		case Canvas.KEY_NUM1:
			{
				popUp = 0;
				cursorOfConfirm = 0;
				gameCanvas.setState(1);
				return;
			}
		}
	}
	
	if ( popUp == 3 )
	{
		switch(keyCode)
		{
		case -7:
		case Canvas.KEY_NUM2:
			popUp = 0;
			cursorOfConfirm = 0;
			return;
			
		case -4:
		case -3:
		case Canvas.KEY_NUM4:
		case Canvas.KEY_NUM6:
			cursorOfConfirm = (cursorOfConfirm+1) % 2;
			return;
			
		case -5:	
			{
				if(cursorOfConfirm == 0)
				{
					popUp = 0;
					cursorOfConfirm = 0;
					// Yes in popup 3 sets isCured, puts the clock at 18:00, switches to state 16
					// and starts the lobby sound with the second argument true.
					gameCanvas.isCured = true;
					gameCanvas.timeTodayHours =18;gameCanvas.timeTodayMinutes = 0;
					gameCanvas.setState(16);
					gameCanvas.soundManager.tool_PlaySound("lobby", true);
				}
				else
				{
					
					popUp = 0;
					cursorOfConfirm = 0;
				}
				return;
			}
			
		case Canvas.KEY_NUM1:
			{
				popUp = 0;
				cursorOfConfirm = 0;
				gameCanvas.isCured = true;
				gameCanvas.timeTodayHours =18;gameCanvas.timeTodayMinutes = 0;
				gameCanvas.setState(16);
			    gameCanvas.soundManager.tool_PlaySound("lobby", true);
				
				return;
			}
		}
	}
		
	if(stateOfHotmenu == HOTMENU_HOTMENU)
	{
		switch(keyCode)
		{
			case -1:
			case Canvas.KEY_NUM2:
				// Adding 4 modulo 5 steps back one row with wrap: 0 becomes 4 and 3 becomes 2.
				cursorOfHotmenu = (cursorOfHotmenu+4)%5;
				break;
				
			case -2:
			case Canvas.KEY_NUM8:
				cursorOfHotmenu = (cursorOfHotmenu+1)%5;
				break;
				
			case -5:
			case Canvas.KEY_NUM5:
				{
					// Row 0 has no branch, so selecting it changes nothing here.
					if(cursorOfHotmenu == 1)
					{
						// The condition reduces to isInfinity or modeGamePlay 3; in those cases
						// the hospital is released before saving and set up again afterwards.
						if(gameCanvas.isInfinity||(!gameCanvas.isInfinity && gameCanvas.modeGamePlay==3)) gameCanvas.process_ReleaseHospital();

						// Infinity games set tutoInfinity and save with process_Save2; other games
						// use process_Save.
						if(gameCanvas.isInfinity)	{if(DM.DEBUG==88)System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 77");gameCanvas.tutoInfinity = true;gameCanvas.process_Save2();}
						else {if(DM.DEBUG==88)System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 21");gameCanvas.process_Save();} 
						
						if(gameCanvas.isInfinity||(!gameCanvas.isInfinity && gameCanvas.modeGamePlay==3)) gameCanvas.process_InitHospital();
						
						gameCanvas.tool_ImageLoad("popup",5);
						popUp = 1;
					}
					else if(cursorOfHotmenu == 2)
						stateOfHotmenu = HOTMENU_OPTION;
					
					else if(cursorOfHotmenu == 3)
					{
						// Help strings are loaded on entry and set to null on exit with -7, so
						// they are held only while the help screen is open.
						str_Help = gameCanvas.tool_GetString("str_help");
						cursorOfHelp = 0;
						stateOfHotmenu = HOTMENU_HELP;
					}
					else if(cursorOfHotmenu == 4)
					{
						gameCanvas.tool_ImageLoad("popup",5);
						
						if(gameCanvas.modeGamePlay == 3) popUp = 3;
						else popUp = 2;
					}
					
					break;
				}
			
		}
	}
	else if(stateOfHotmenu == HOTMENU_HELP)
	{
		switch(keyCode)
		{
			case -7:
				{
					str_Help = null;
					System.gc();
					stateOfHotmenu = HOTMENU_HOTMENU;
					break;
				}
				
			case -3:
			case Canvas.KEY_NUM4:
				{
					cursorOn[0] = 1;
					// Adding 20 modulo 21 goes back one page with wrap: page 0 becomes 20.
					cursorOfHelp = (cursorOfHelp + 20 )% 21;
					break;
				}
			// -5 also turns the page forward, so a select press or the tap shortcut in
			// pointerPressed advances help.
			case -5:
			case -4:
			case Canvas.KEY_NUM6:
				{
					cursorOn[1] = 1;
					cursorOfHelp = (cursorOfHelp+1 ) % 21;
					break;
				}
		}
	}
	
	else if(stateOfHotmenu == HOTMENU_OPTION)
	{
		switch(keyCode)
		{
			case -1:
			case Canvas.KEY_NUM2:
				// Up and down act alike: any non-zero row goes to 0 and row 0 goes to 2.
				if ( cursorOfOption != 0 )
					cursorOfOption = 0;
				else
					cursorOfOption = 2;
				break;
				
			case -2:
			case Canvas.KEY_NUM8:
				if ( cursorOfOption != 0 )
					cursorOfOption = 0;
				else
					cursorOfOption = 2;
				break;
				
			case -3:
			case Canvas.KEY_NUM4:
				{
					if ( cursorOfOption == 0 )
					{
						// Adding optionVolumeMax modulo optionVolumeMax+1 lowers the volume by one
						// with wrap; with a max of 5, volume 0 becomes 5 and 3 becomes 2.
						GameCanvas.optionVolume = ( GameCanvas.optionVolume + GameCanvas.optionVolumeMax ) % ( GameCanvas.optionVolumeMax + 1 );
						
						gameCanvas.soundManager.tool_SetVolume( GameCanvas.optionVolume );
					}
					else
					if ( cursorOfOption == 1 )
					{
						GameCanvas.optionVibration = ( GameCanvas.optionVibration + 1 ) % 2;
						
						if ( GameCanvas.optionVibration == 1 )
							gameCanvas.tool_StartVibration_cyl();
					}
					else
					if ( cursorOfOption == 2 )
					{
						// Left raises speed by one modulo 3 while right lowers it by adding 2
						// modulo 3, so from 0 left gives 1 and right gives 2.
						GameCanvas.optionSpeed = ( GameCanvas.optionSpeed + 1 ) % 3;
					}
					
					break;
				}
				
			case -4:	
			case Canvas.KEY_NUM6:
				{
					if ( cursorOfOption == 0 )
					{
						GameCanvas.optionVolume = ( GameCanvas.optionVolume + 1 ) % ( GameCanvas.optionVolumeMax + 1 );
						
						gameCanvas.soundManager.tool_SetVolume( GameCanvas.optionVolume );
					}
					else
					if ( cursorOfOption == 1 )
					{
						GameCanvas.optionVibration = ( GameCanvas.optionVibration + 1 ) % 2;
						
						if ( GameCanvas.optionVibration == 1 )
							gameCanvas.tool_StartVibration_cyl();
					}
					else
					if ( cursorOfOption == 2 )
					{
						GameCanvas.optionSpeed = ( GameCanvas.optionSpeed + 2 ) % 3;
					}
						
					break;
				}
				
			case -7:
				{
					// Leaving options returns to the main list, stops sound when volume is 0 and
					// then saves the options.
					stateOfHotmenu = HOTMENU_HOTMENU;
					
					if ( gameCanvas.optionVolume == 0 )
						gameCanvas.soundManager.StopSound();
					if(DM.DEBUG==88)System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 2");
					gameCanvas.process_Save_Option();
					break;
				}
		}
	}
}
public void keyReleased(int keyCode)
{
}


public void process_InitImage()
{
	imgHotmenu = gameCanvas.tool_ImageLoad_Dat("hotmenu",7);
	
}

public void process_InitValue()
{
	// Starts on the main list; cursorOn is created here because paint and keyPressed index it.
	stateOfHotmenu			= this.HOTMENU_HOTMENU;
	
	cursorOn				= new int[2];
}

public void process_ReleaseImage()
{
	imgHotmenu = null;
}

public void process_ReleaseValue()
{
}
protected void paint( Graphics g ) 
{
}
public void pointerReleased( int x, int y )
{
}

	/**
	 * Taps are matched against fixed rectangles in screen pixel coordinates rather than positions
	 * built from LCD_HCENTER and LCD_VCENTER.
	 */
	public void pointerPressed( int x, int y )
	{
		System.out.println("22222222222222222222222222222222222");
		// As with a key, any tap closes popup 1.
		if ( popUp == 1 )
		{
			popUp = 0;
			cursorOfConfirm = 0;
			System.gc();
			return;
		}
		else if(popUp == 1){
			if ( x > 64 && y > 164 && x < 116 && y < 184 )
			{
				popUp = 0;
				cursorOfConfirm = 0;
				gameCanvas.setState(1);
			}
			if ( x > 122 && y > 164 && x < 174 && y < 184 )
			{
				popUp = 0;
				cursorOfConfirm = 0;
			}
			
			keyPressed(keyCode_cyl);keyCode_cyl = 0;
			
		return;}
		else if ( popUp == 2 )
		{
			// left button: confirm
			if ( x > 64 && y > 164 && x < 116 && y < 184 )
			{
				// The left box, x 64 to 116 and y 164 to 184, confirms and calls setState(1)
				// whatever cursorOfConfirm held.
				if(cursorOfConfirm == 1){
				cursorOfConfirm = 0;
				}
				popUp = 0;
				cursorOfConfirm = 0;
				gameCanvas.setState(1);
			}
			// right button: cancel
			if ( x > 122 && y > 164 && x < 174 && y < 184 )
			{
				if(cursorOfConfirm == 0) {cursorOfConfirm=1;
				
				}
				popUp = 0;
				
				cursorOfConfirm = 0;
			}

			
		return;}
		else if ( popUp == 3 )
		{
			// Same button boxes as popup 2; the left one applies the same end-of-day reset as the
			// key path.
			if ( x > 64 && y > 164 && x < 116 && y < 184 )
			{
				if(cursorOfConfirm == 1){
				
				cursorOfConfirm = 0;
				}
				popUp = 0;
				cursorOfConfirm = 0;
				gameCanvas.isCured = true;
				gameCanvas.timeTodayHours =18;gameCanvas.timeTodayMinutes = 0;
				gameCanvas.setState(16);
				gameCanvas.soundManager.tool_PlaySound("lobby", true);
			}
			if ( x > 122 && y > 164 && x < 174 && y < 184 )
			{
				
				popUp = 0;
				
				cursorOfConfirm = 0;
			}
			return;
		}
		
		// Outside the main menu, a tap on this area when entry 1 is selected sends -5 through
		// keyPressed, then keeps the cursor on 1.
		if(cursorOfHotmenu == 1 && stateOfHotmenu != HOTMENU_HOTMENU){
			if ( x > 102 && y > 165 && x < 138 && y < 182 )
				{
					
					{
						keyCode_cyl = -5;keyPressed(keyCode_cyl);keyCode_cyl = 0;
						cursorOfHotmenu = 1;
					}
					return;
				}
			
		}
		// map the touched area to a key code, handled by keyPressed below
		switch(stateOfHotmenu)
		{
			// Option tap areas depend on the current row: with row 2 the upper area sends up (-1),
			// with row 0 the lower area sends down (-2), and the arrow areas send left (-3) or
			// right (-4).
			case HOTMENU_OPTION:
				if(cursorOfOption == 2){
					if ( x > 70 && y > 120 && x < 97 && y < 134 )
					{keyCode_cyl = -1;
					}
					if ( x > 108 && y > 153 && x < 126 && y < 166 )
					{keyCode_cyl = -3;
					}
					if ( x > 153 && y > 53 && x < 168 && y < 166 )
					{keyCode_cyl = -4;
					}
				}
				if(cursorOfOption == 0){
					if ( x > 70 && y > 152 && x < 97 && y < 165 )
					{
						keyCode_cyl = -2;
					}
					if ( x > 119 && y > 120 && x < 136 && y < 134 )
					{
						keyCode_cyl = -3;
					}
					if ( x > 143 && y > 120 && x < 157 && y < 134 )
					{
						keyCode_cyl = -4;
					}
				}
				// The bottom-right corner sends -7, the back key for both options and help.
				if ( x > 200 && y > 290 && x < 240 && y < 320 )
				{keyCode_cyl = -7;
				}
				break;
				case HOTMENU_HELP:
					// The two arrow areas at the top of the help screen send left (-3) or right
					// (-4).
					if ( x > 44 && y > 70 && x < 64 && y < 88 )
					{keyCode_cyl = -3;
					}
					if ( x > 175 && y > 70 && x < 196 && y < 88 )
					{keyCode_cyl = -4;
					}
					if ( x > 200 && y > 290 && x < 240 && y < 320 )
					{keyCode_cyl = -7;
					}
					break;
				case HOTMENU_HOTMENU:

					// Four bands, each 62 pixels wide, set the cursor to rows 1 to 4 and send
					// select (-5); row 0 has no band.
					if ( popUp == 0 )
					{
						if ( x > 88 && y > 132 && x < 150 && y < 148 )
						{
							cursorOfHotmenu = 1;
							keyCode_cyl = -5;
						}
						if ( x > 88 && y > 150 && x < 150 && y < 168 )
						{
							cursorOfHotmenu = 2;
							keyCode_cyl = -5;
						}
						if ( x > 88 && y > 170 && x < 150 && y < 186 )
						{
							cursorOfHotmenu = 3;
							keyCode_cyl = -5;
						}
						if ( x > 88 && y > 188 && x < 150 && y < 208 )
						{
							cursorOfHotmenu = 4;
							keyCode_cyl = -5;
						}
					}
					if ( popUp == 2 )
					{
					}
					break;
		}
		// When no area was hit, keyCode_cyl is still 0, which no case in keyPressed matches, so
		// the tap changes nothing.
		keyPressed(keyCode_cyl);
		keyCode_cyl = 0;
	}
}
