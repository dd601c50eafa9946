/*
 * Centres a fixed 240x320 game area on larger screens and draws an on-screen keypad in the
 * margins: one pad below in portrait, two pads at the sides in landscape. It turns screen touches
 * into key codes and briefly shows the pressed key. Init_Graphics must run first, because it sets
 * the screen size, offsets and pad positions that DrawKeyBoard and K_getKey read. The tables and
 * Touch_Down_Clip are shared state: K_getKey marks a key as pressed, pointerReleased releases it,
 * and DrawKeyBoard counts frames and clears it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class K_touch {
	/**************************************************************************************/
	//KEY
	/**************************************************************************************/
	public static int S_W, S_H, M_W, M_H, M_W1, M_H1;
	/**
	 * K_getKey returns these values, negative codes for navigation and soft keys and character
	 * codes for the keypad symbols.
	 */
	public static final int K_UP     = -1;
	public static final int K_DOWN   = -2;
	public static final int K_LEFT   = -3;
	public static final int K_RIGHT  = -4;
	public static final int K_OK     = -5;
	public static final int K_LS     = -6;
	public static final int K_RS     = -7;
	public static final int K_0      = '0';
	public static final int K_1      = '1';
	public static final int K_2      = '2';
	public static final int K_3      = '3';
	public static final int K_4      = '4';
	public static final int K_5      = '5';
	public static final int K_6      = '6';
	public static final int K_7      = '7';
	public static final int K_8      = '8';
	public static final int K_9      = '9';
	public static final int K_STAR   = '*'; 
	public static final int K_SHP    = '#'; 

	int k_touch_Event_Conut;
	Image   iTouch_Bottom;
	Image   iTouch_Bottom_Down;
	Image   iTouch_Left;
	Image   iTouch_Left_Down;
	Image   iTouch_Right;
	Image   iTouch_Right_Down;
	Image   iTouch_Windows;
	int     nTouch_BottomX, nTouch_BottomY;
	int     nTouch_LeftX, nTouch_LeftY;
	int     nTouch_RightX, nTouch_RightY;
	int     SaveNum     = -1;
	static  boolean isGameRun;
	/**
	 * When true, the constructor loads the window frame image and DrawKeyBoard draws it over the
	 * centre of the game area.
	 */
	boolean isViewWindows   = true;
	/**
	 * Init_Graphics sets this; when false, no pad is drawn and K_getKey returns 0.
	 */
	boolean isViewKeyTouch  = true;
	/**
	 * Each row holds a key rectangle relative to the bottom pad image, its key code, a held flag
	 * (index 5) and a frame counter (index 6). The rows are grouped by column, with 5, 5, 5 and 4
	 * rows, in the order Touch_Botton_Area lists the columns.
	 */
	int Touch_Bottom_Sundry[][] =
        {
            //X   Y   W   H   Code ViewNum ViewFrame
            {   0,  0,  78, 44, K_LS,0,0},
            {   0,  54, 78, 44, K_LEFT,0,0},
            {   0,  108,78, 44,  K_1,0,0},
            {   0,  162,78, 44,  K_4,0,0},
            {   0,  212,78, 44,  K_7,0,0},
            
            {   86, 0,  78, 44, K_UP,0,0},
            {   86, 54, 78, 44, K_DOWN,0,0},
            {   86, 108,78, 44, K_2,0,0},
            {   86, 162,78, 44, K_5,0,0},
            {   86, 212,78, 44, K_8,0,0},
            
            {   172,  0,  78, 44, K_RS,0,0},
            {   172, 54, 78, 44, K_RIGHT,0,0},
            {   172,108,78, 44, K_3,0,0},
            {   172,162,78, 44, K_6,0,0},
            {   172,212,78, 44, K_9,0,0},
            
            {   258,  0,  78, 98, K_OK,0,0},
            {   258,108,78, 44, K_STAR,0,0},
            {   258,162,78, 44, K_0,0,0},
            {   258,212,78, 44, K_SHP,0,0},
        };
	/**
	 * Column rectangles for the bottom pad, each with the count of Sundry rows it owns; K_getKey
	 * checks the column first, then only that column's rows.
	 */
	int Touch_Botton_Area[][] =
    {
			//X   Y   W   H                 Num
        {   0,  0,  81, 260,    5},
        {   84, 0,  83, 260,    5},
        {   170,0,  83, 260,    5},
        {   256, 0, 80, 260,    4},
        
    };
        
	/**
	 * Key rectangles relative to the left pad image, in the same row layout as
	 * Touch_Bottom_Sundry.
	 */
	int Touch_Left_Sundry[][] =
    {
            //X   Y   W   H   Code ViewNum ViewFrame
            {   10, 10, 150, 44, K_LS,0,0},
            {   48, 61, 76,  46, K_UP,0,0},
            {   4,  113, 78, 45, K_LEFT,0,0},
            
            {   90, 113,78, 45, K_RIGHT,0,0},
            {   45, 163,78, 45, K_DOWN,0,0},
            {   24, 228,120, 65, K_OK,0,0},
    };
	/**
	 * Key rectangles relative to the right pad image.
	 */
	int Touch_Right_Sundry[][] =
    {
            //X   Y   W   H   Code ViewNum ViewFrame
            {   13, 10,  146, 42,  K_RS,0,0},
            {   7,  56, 43, 55,    K_1,0,0},
            {   63,  55,43, 55,     K_2,0,0},
            
            {   120,55, 43, 55,     K_3,0,0},
            {   7,  128,43, 55,     K_4,0,0},
            {   56,  115,59, 81,    K_5,0,0},
            
            {   120, 128,43, 55,    K_6,0,0},
            {   7,   202,43, 55,     K_7,0,0},
            {   63,  202,43, 55,     K_8,0,0},
            
            {   120, 202,43, 55,    K_9,0,0},
            {   7,   261,43, 55,     K_STAR,0,0},
            {   63,  261,43, 55,     K_0,0,0},
            
            {   120,  261,43, 55,    K_SHP,0,0},
    };
    /**
     * Points at the table row of the last pressed key, so writes to indices 5 and 6 change that
     * row itself. Touch_Down_X and Touch_Down_Y record which landscape pad the key belongs to.
     */
    int[] Touch_Down_Clip;
    int Touch_Down_X, Touch_Down_Y;

	/**
	 * Any IOException is ignored, so a missing resource leaves that image and every later one
	 * null.
	 */
	public K_touch() {
		try{
			iTouch_Bottom           = Image.createImage("/n97_touch/Touch_Bottom.png");
			iTouch_Bottom_Down      = Image.createImage("/n97_touch/Touch_Bottom_Down.png");
			iTouch_Left             = Image.createImage("/n97_touch/Touch_Left.png");
			iTouch_Left_Down        = Image.createImage("/n97_touch/Touch_Left_Down.png");
			iTouch_Right            = Image.createImage("/n97_touch/Touch_Right.png");
			iTouch_Right_Down       = Image.createImage("/n97_touch/Touch_Right_Down.png");
			if(isViewWindows)
				iTouch_Windows      = Image.createImage("/n97_touch/Touch_windows.png");
		}catch (IOException e) {}
	}

	/**
	 * Unless the screen is exactly 240x320, clips to the full screen and translates g so that game
	 * drawing at (0,0) lands at (M_W, M_H). For example, a 640x360 landscape screen gives
	 * M_W=(640-240)/2=200 and M_H=(360-320)/2=20.
	 */
	public Graphics Init_Graphics(GameCanvas mc, Graphics g) {
		S_W = mc.getWidth();
		S_H = mc.getHeight();
		if(S_W != 240 || S_H != 320) {
			g.setClip(0, 0, S_W, S_H);
			if(S_W < S_H) {
				// The pad is used only if 320 plus the pad height fits the screen height and the
				// pad is narrower than the screen.
				if((S_H - (320+iTouch_Bottom.getHeight()) >= 0 && S_W - iTouch_Bottom.getWidth() > 0)) {
					M_W = (S_W - 240) / 2;
					// Centres the game area vertically in the space left above the pad.
					M_H = (S_H - iTouch_Bottom.getHeight() - 320) / 2 ;
					// Centres the pad horizontally and pins it to the bottom edge.
					nTouch_BottomX  = (S_W - iTouch_Bottom.getWidth()) / 2;
					nTouch_BottomY  = S_H - iTouch_Bottom.getHeight();
					isViewKeyTouch  = true;
				} else {
					M_W = (S_W - 240) / 2;
					M_H = (S_H - 320) / 2;
					// Without a pad, a screen shorter than 320 gives a negative M_H, which shifts
					// the game area up.
					isViewKeyTouch  = false;
				}
				g.translate(M_W, M_H);
			} else if(S_W > S_H) {
				// The screen must be strictly wider than 240 plus both pad widths.
				if((S_W - (240 + iTouch_Left.getWidth() + iTouch_Right.getWidth()) > 0)) {
					isViewKeyTouch  = true;
					nTouch_LeftX    = 0;
					nTouch_LeftY    = (S_H - iTouch_Left.getHeight()) / 2;
					nTouch_RightX   = S_W - iTouch_Right.getWidth();
					// Uses the left image's height, so both pads share one top edge.
					nTouch_RightY   = (S_H - iTouch_Left.getHeight()) / 2;
				}
				else isViewKeyTouch = false;
				// The game area is centred on the whole screen whether or not the pads are shown.
				M_W = (S_W -240) / 2;
				M_H = (S_H -320) / 2;
				g.translate(M_W, M_H);
			} else if(S_W == S_H) {
				M_W = (S_W -240) / 2;
				M_H = (S_H -320) / 2;
				isViewKeyTouch = false;
				g.translate(M_W, M_H);
			}
		}
		return g;
	}

	/**
	 * Reverses the Init_Graphics translation. DrawKeyBoard works in screen coordinates, so it
	 * needs the untranslated Graphics.
	 */
	public Graphics Resume_Graphics(Graphics g) {
		if(S_W != 240 || S_H != 320) {
			g.translate(-M_W, -M_H);
		}
		return g;
	}
    int Color = 0x000000;

	/**
	 * Fills the four margins around the game area with Color (left, top, right, bottom), then
	 * draws the window frame and the active pad.
	 */
	public void DrawKeyBoard(Graphics g) {
		g.setClip(0, 0, M_W, S_H);
		g.setColor(Color);
		g.fillRect(0, 0, M_W, S_H);
		g.setClip(M_W, 0, S_W-M_W, M_H);
		g.setColor(Color);
		g.fillRect(M_W, 0, S_W-M_W, M_H);
		g.setClip(M_W+240, M_H, S_W-(M_W+240), S_H-M_H);
		g.setColor(Color);
		g.fillRect(M_W+240, M_H, S_W-(M_W+240), S_H-M_H);
		g.setClip(M_W, M_H+320, 240, S_H-(M_H+320));
		g.setColor(Color);
		g.fillRect(M_W, M_H+320, 240, S_H-(M_H+320));
		g.setClip(0, 0, S_W, S_H);
		if(isViewWindows) {
			// (120,160) is the centre of the 240x320 game area.
			g.drawImage(iTouch_Windows,  M_W+120 , M_H + 160,Graphics.HCENTER  | Graphics.VCENTER);
		}
		if(isViewKeyTouch == false) return;

		if(S_W != 240 || S_H != 320) {
			if(S_W < S_H) {
				g.drawImage(iTouch_Bottom, nTouch_BottomX, nTouch_BottomY, Graphics.LEFT  | Graphics.TOP);
				// Clipping to the pressed key's rectangle lets only that key show the pressed
				// image.
				if(Touch_Down_Clip != null) {
					g.setClip(nTouch_BottomX+Touch_Down_Clip[0],
							nTouch_BottomY+ Touch_Down_Clip[1],
							Touch_Down_Clip[2],
							Touch_Down_Clip[3]);
					g.drawImage(iTouch_Bottom_Down, nTouch_BottomX, nTouch_BottomY, Graphics.LEFT  | Graphics.TOP);
					// The counter starts at 0 in K_getKey, so a quick tap still shows for four
					// draws: the highlight clears once the count exceeds 3 and pointerReleased has
					// set index 5 to 0.
					Touch_Down_Clip[6]++;
					if(Touch_Down_Clip[6] > 3 && Touch_Down_Clip[5] == 0) {
						Touch_Down_Clip = null;
					}
				}
				g.setClip(0,0 , S_W, S_H);
			}
			else if(S_W > S_H) {
				g.setClip(0,0 , S_W, S_H);
				
				g.drawImage(iTouch_Left, nTouch_LeftX, nTouch_LeftY, Graphics.LEFT  | Graphics.TOP);
				g.drawImage(iTouch_Right, nTouch_RightX, nTouch_RightY, Graphics.LEFT  | Graphics.TOP);
				if(Touch_Down_Clip != null) {
					g.setClip(Touch_Down_X+Touch_Down_Clip[0],
							Touch_Down_Y+Touch_Down_Clip[1],
							Touch_Down_Clip[2],
							Touch_Down_Clip[3]);
					// An X of 0 means the left pad, because Init_Graphics always puts the left pad
					// at x 0.
					if(Touch_Down_X == 0)
						g.drawImage(iTouch_Left_Down, nTouch_LeftX, nTouch_LeftY, Graphics.LEFT  | Graphics.TOP);
					else
						g.drawImage(iTouch_Right_Down, nTouch_RightX, nTouch_RightY, Graphics.LEFT  | Graphics.TOP);
					Touch_Down_Clip[6]++;
					if(Touch_Down_Clip[6] > 3 && Touch_Down_Clip[5] == 0) {
						Touch_Down_Clip = null;
					}
				}
				g.setClip(0,0 , S_W, S_H);
			}
			else if(S_W == S_H) {
			}
		}
	}

	/**
	 * The arguments are screen x and y, and the result is a key code, or 0 if no key is hit. In
	 * portrait, a pad-relative touch at (100,60) misses column 0, lands in column 1 with tmp=5,
	 * and matches row 6 at (86,54,78,44), returning K_DOWN.
	 */
	public int K_getKey(int nKeyCode, int nKeyEvent){	// screen x, y of the touch
		if(isViewKeyTouch  == false) return 0;

		int i, k, tmp;
		if(S_W != 240 || S_H != 320) {
			if(S_W < S_H) {
				nKeyCode    -= nTouch_BottomX;
				nKeyEvent   -= nTouch_BottomY;
				tmp         = 0;
				for(i = 0; i < Touch_Botton_Area.length; i++) {
					if(isTouchDown(nKeyCode, nKeyEvent, Touch_Botton_Area[i])) {
						for(k = 0; k < Touch_Botton_Area[i][4]; k++) {
							if(isTouchDown(nKeyCode, nKeyEvent, Touch_Bottom_Sundry[k+tmp])) {
								Touch_Down_Clip = Touch_Bottom_Sundry[k+tmp];
								// Marks the key as held and restarts its frame count for
								// DrawKeyBoard.
								Touch_Down_Clip[5] = 1;
								Touch_Down_Clip[6] = 0;
								return Touch_Bottom_Sundry[k+tmp][4];
							}
						}
					}
					// Moving tmp past each column's rows keeps the index pointing at the first row
					// of the next column.
					tmp +=  Touch_Botton_Area[i][4];
				}
			}
			else if(S_W > S_H) {			
				// Checks the left pad's bounds first, then the right pad's, and converts the point
				// to that pad's coordinates.
				if(isTouchDown(nKeyCode, nKeyEvent, nTouch_LeftX, nTouch_LeftY, iTouch_Left.getWidth(), iTouch_Left.getHeight())) {
					nKeyCode    -= nTouch_LeftX;
					nKeyEvent   -= nTouch_LeftY;
					for(k = 0; k < Touch_Left_Sundry.length; k++) {
						if(isTouchDown(nKeyCode, nKeyEvent, Touch_Left_Sundry[k])) {
							Touch_Down_Clip = Touch_Left_Sundry[k];
							Touch_Down_Clip[5] = 1;
							Touch_Down_Clip[6] = 0;
							Touch_Down_X = nTouch_LeftX;
							Touch_Down_Y = nTouch_LeftY;
							return Touch_Left_Sundry[k][4];
						}
					}
				} else if(isTouchDown(nKeyCode, nKeyEvent, nTouch_RightX, nTouch_RightY, iTouch_Right.getWidth(), iTouch_Right.getHeight())) {
					nKeyCode    -= nTouch_RightX;
					nKeyEvent   -= nTouch_RightY;
					for(k = 0; k < Touch_Right_Sundry.length; k++) {
						if(isTouchDown(nKeyCode, nKeyEvent, Touch_Right_Sundry[k])) {
							Touch_Down_Clip = Touch_Right_Sundry[k];
							Touch_Down_Clip[5] = 1;
							Touch_Down_Clip[6] = 0;
							Touch_Down_X = nTouch_RightX;
							Touch_Down_Y = nTouch_RightY;
							return Touch_Right_Sundry[k][4];
						}
					}
				}
			}
			else if(S_W == S_H) {
			}
		}
		// An exact 240x320 screen, a square screen, or a touch in a gap between keys ends here.
		return 0;
	}
	
	/**
	 * Only releases the key; DrawKeyBoard removes the highlight once its counter passes 3.
	 */
	public void pointerReleased() {
		if(Touch_Down_Clip != null)
		Touch_Down_Clip[5] = 0;
	}

	/**
	 * The bounds are strict, so a touch exactly on an edge counts as outside.
	 */
	boolean isTouchDown(int nKeyCode,int nKeyEvent, int TouchX, int TouchY, int TouchW, int TouchH) {
		if(TouchX < nKeyCode && TouchX + TouchW > nKeyCode && TouchY < nKeyEvent && TouchY + TouchH > nKeyEvent)
			return true;
		return false;
	}


	boolean isTouchDown(int nKeyCode,int nKeyEvent, int[] Touch) {
		if(Touch[0] < nKeyCode && Touch[0] + Touch[2] > nKeyCode && Touch[1] < nKeyEvent && Touch[1] + Touch[3] > nKeyEvent)
			return true;
		return false;
	}
	/**
	 * Converts a screen x to game-area x; with M_W=200, screen x 250 gives 50.
	 */
	int getTouchX(int nKeyCode) {
		return (nKeyCode -= M_W);
	}

	/**
	 * Converts a screen y to game-area y by subtracting M_H.
	 */
	int getTouchY(int nKeyEvent) {
		return (nKeyEvent -= M_H);
	}
}
