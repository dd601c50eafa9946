/*
 * Static device layer that game code calls for screen metrics, anchored drawing, resource and text
 * loading, key input, vibration timing and record-store saves, with all state kept in static
 * fields shared by every caller. Drawing helpers turn MIDP anchor bits into a top-left position
 * through GetAnchoredX and GetAnchoredY, then draw with TOP|LEFT; string drawing and measuring go
 * through MCD_Reader.mcd_R. DCFont must be set by DoCoMoInit or GetFont before GetCharWidth,
 * GetCharWidthLen or DrawChar run, and SetLCDSize must run before code reads the LCD fields. Key
 * events are latched by processEvent and consumed by keyPress_load or keyRelease_load; a vibration
 * started by SetVibrate ends only when MainVibrate is polled.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/* ==================================================================

 - Description			:  Device Control Class

================================================================== */
public class DC
{
	/**
	 * Screen size and its centre, all 0 until SetLCDSize fills them in.
	 */
	public static int	LCD_WIDTH = 0;					// LCD Width Size
	public static int	LCD_HEIGHT = 0;					// LCD Height Size
	public static int	LCD_HCENTER = 0;
	public static int	LCD_VCENTER = 0;

	///// [ Key Type ] //////////////////////////////////////////////
	public final static int KEY_0			= 48;
	/**
	 * Digit keys, with KEY_0 above, use the ASCII code of their character, so they run 48..57 and
	 * a key's digit value is key - KEY_0.
	 */
	public final static int KEY_1			= 49;
	public final static int KEY_2			= 50;
	public final static int KEY_3			= 51;
	public final static int KEY_4			= 52;
	public final static int KEY_5			= 53;
	public final static int KEY_6			= 54;
	public final static int KEY_7			= 55;
	public final static int KEY_8			= 56;
	public final static int KEY_9			= 57;
	public final static int KEY_UP			= -1;
	public final static int KEY_DN			= -2;
	public final static int KEY_RIGHT		= -4;
	public final static int KEY_LEFT		= -3;
	public final static int KEY_OK			= -5;
	/**
	 * # and * also use their ASCII codes, 35 and 42.
	 */
	public final static int KEY_POUND		= 35;
	public final static int KEY_STAR		= 42;
	public final static int KEY_CLR			= -7;
	public final static int KEY_SOFTL		= -6;
	public final static int KEY_SOFTR		= -7;
	public final static int KEY_SEND		= -124;
	/**
	 * KEY_NONE differs from every other key code here, so it cannot be mistaken for a real key.
	 */
	public final static int KEY_NONE		= -1000;
	public final static int KEY_TEST		= 24;

	// [ Vibration ]
	public static long VibrateTime = 0;
	/**
	 * VibrateSTime is the start time in milliseconds and VibrateTime the length; StopVibrate sets
	 * both back to 0.
	 */
	public static long VibrateSTime = 0;
	public static boolean bVibrating = false;

	/////////////////
	/////////////////////////////////////////////////////////////////////


	//==================================================================================================================
	// [ ALIGNING ]
	public static Graphics DG;									// Graphics

	/**
	 * Anchor bits have the same values as the MIDP Graphics constants (HCENTER 1, VCENTER 2, LEFT
	 * 4, RIGHT 8, TOP 16, BOTTOM 32, BASELINE 64), so anchors built from either set resolve alike;
	 * TL is 0, sets no bit and leaves a position as given.
	 */
	public static final int TL		= 0;
	public static final int TOP		= 0x10;
	public static final int HCENTER	= 1;						// Anchors alignment
	public static final int VCENTER	= 2;
	public static final int LEFT		= 4;
	public static final int RIGHT		= 8;
	public static final int BOTTOM	= 32;
	public static final int BASELINE	= 64;

	// [ Style ]
	public static Font DCFont = null;
	public static int FontH = 12;							// 글자 높이
	public static int FontW = 12;
	public static int FontW2 = 6;

	/**
	 * The clip as last requested from SetClip, before clamping, so GetClipX and the others can
	 * report negative values that the Graphics object never received.
	 */
	public static int DCClipX = 0;
	public static int DCClipY = 0;
	public static int DCClipWidth = 0;
	public static int DCClipHeight = 0;

	/**
	 * Last color set through SetColor, packed as 0xRRGGBB; GetColor() returns it.
	 */
	public static int	DCColor;

	/////////////////
	/////////////////////////////////////////////////////////////////////

	//==================================================================================================================

	public static ExtDevice ext;
	public static int idxBackSound;
	public static boolean b_SO_Phone;

	//==================================================================================================================

	//================================================ INIT ===========================================
	public static void DoCoMoInit()
	{
			///////////////////////////////////////////////////////////////////////////////////////////////////
			if(DM.DEBUG != 0) System.out.println("DoCoMo lib ver1.0.0 !!");

			///// SetFont /////////////////////////////////////////////////////////////////////////////////////
			DCFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

			if(DM.DEBUG != 0) ;

			if(DM.DEBUG != 0) ;

			///// b_SO_Phone ///////////////////////////////////////////////////////////////////////////
			if(DM.DEBUG != 0) System.out.println("--- b_SO_Phone : " + b_SO_Phone);
	}

	public static void SetLCDSize(int w,int h)
	{
		// Centres use integer division, so a 240x320 screen gives 120 and 160, and an odd width of
		// 175 gives 87.
		LCD_WIDTH = w;
		LCD_HEIGHT = h;
		LCD_HCENTER = LCD_WIDTH/2;
		LCD_VCENTER = LCD_HEIGHT/2;
	}

	//==================================================================================================================

	// 사운드 버퍼 배열 수 설정 (비어 있음)
	public static void SetSoundNum(int nSize)
	{
	}

	//==================================================================================================================

	// 사용할 그래픽 변수를 설정한다.
	public static void SetGraphics(Graphics cg)
	{
		// Kept in DG for other code; the drawing methods here take their own Graphics argument
		// instead of reading DG.
		DG = cg;
	}

	//==================================================================================================================

	// 사운드 재생 방식 플래그를 설정한다.
	public static void SetSoundplayType(boolean bType)
	{
		bSoundPlayType = bType;
	}

	///// [ Draw ] //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	// Always returns the small plain monospace font; nFontStyle is ignored
	public static Font GetFont(int nFontStyle)
	{
		// Rebuilding DCFont here also resets the font that GetCharWidth, SetFont and DrawString
		// use.
		DCFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		return DCFont;
	}

	public static void SetFont(Graphics cGrp)
	{
		// Applies DCFont, which is null until DoCoMoInit or GetFont has run.
		cGrp.setFont(DCFont);
	}

	//==================================================================================================================

	public static void Translate(Graphics cGrp, int nX, int nY)
	{
		cGrp.translate(nX, nY);
	}

	//==================================================================================================================

	public static void DrawImage(Graphics cGrp, Image imgImage, int nDstX, int nDstY, int nAnchor)
	{
		// The anchor is resolved here from the image size and the image is then drawn with
		// TOP|LEFT, so Graphics never sees the caller's anchor; a 40x20 image at (100, 50) with
		// HCENTER|VCENTER gets its corner at (80, 40).
		nDstX = GetAnchoredX(nDstX, imgImage.getWidth(), nAnchor);
		nDstY = GetAnchoredY(nDstY, imgImage.getHeight(), nAnchor);

		cGrp.drawImage(imgImage, nDstX, nDstY, Graphics.TOP | Graphics.LEFT); 
	}

	//==================================================================================================================
	public static int GetAnchoredX(int nX, int nWidth, int nAnchor)
	{
		// LEFT is tested before HCENTER, and HCENTER before RIGHT, when several horizontal bits
		// are set; with none set the x comes back unchanged. Example: nX 100 and width 40 give 100
		// for LEFT, 80 for HCENTER and 60 for RIGHT.
		if((nAnchor & LEFT) != 0)
		{	/// if(anchor & LEFT)
			return nX;
		}
		else
		{
			if((nAnchor & HCENTER) != 0)
			{
				// Integer division, so an odd width of 41 moves the x left by 20.
				return nX - nWidth / 2;
			}
			else
			{	/// if(!(anchor & HCENTER))
				if((nAnchor & RIGHT) != 0)
				{
					return nX -  nWidth;
				}
			}
		}
		return nX;
	}

	//==================================================================================================================

	public static int GetAnchoredY(int nY, int nHeight, int nAnchor)
	{
		// TOP is tested first, then VCENTER, then BOTTOM; BASELINE or no vertical bit leaves the y
		// unchanged. Example: nY 50 and height 12 give 50 for TOP, 44 for VCENTER and 38 for
		// BOTTOM.
		if((nAnchor & TOP) != 0)
		{
			return nY;
		}
		else
		{	/// if(!(anchor & TOP))
			if((nAnchor & VCENTER) != 0)
			{
				return nY - nHeight / 2;
			}
			/// if(anchor & VCENTER)
			else
			{	/// if(!(anchor & VCENTER)) 
				if((nAnchor & BOTTOM) !=0 )
				{
					return nY - nHeight;
				}
			}
		}	///  if(anchor & TOP)

		return nY;
	}

	//==================================================================================================================

	public static void DrawString(Graphics cGrp, String strString, int nX, int nY, int nAnchor)
	{
		// DCFont is set on cGrp, but width, height and the drawing itself go through
		// MCD_Reader.mcd_R, so the anchor offsets are measured by the same object that draws the
		// text.
		cGrp.setFont(DCFont);

		nX = GetAnchoredX(nX, GetStringWidth(strString), nAnchor);
		nY = GetAnchoredY(nY, GetStringHeight(), nAnchor);

		MCD_Reader.mcd_R.drawString(strString, nX, nY, Graphics.TOP | Graphics.LEFT);
	}

	public static void DrawString(Graphics cGrp, String strString, int nX, int nY)
	{
		cGrp.setFont(DCFont);
		// No anchor is applied: (nX, nY) is the top-left corner of the text.
		MCD_Reader.mcd_R.drawString(strString, nX, nY, Graphics.TOP | Graphics.LEFT);
	}

	//==================================================================================================================

	public static void DrawChar(Graphics cGrp, char aText, int nX, int nY, int nAnchor)
	{   
	   // Width comes from DCFont and height from MCD_Reader.mcd_R, while the character is drawn on
	   // cGrp with its current font, so the offsets match the glyph only when cGrp already uses
	   // DCFont.
	   char[] aTemp = new char[1];

		aTemp[0] = aText;

		nX = GetAnchoredX(nX, GetCharWidth(aText), nAnchor);  
		nY = GetAnchoredY(nY, GetStringHeight(), nAnchor);  
		cGrp.drawChars(aTemp, nX, nY, 0, 1, Graphics.TOP | Graphics.LEFT);

		aTemp = null;  
	}

	//==================================================================================================================

	public static int GetStringWidth(String strString)
	{
		return MCD_Reader.mcd_R.stringWidth(strString);
	}

	//==================================================================================================================

	public static int GetStringHeight()
	{
		return MCD_Reader.mcd_R.getHeight();
	}

	//==================================================================================================================

	// Stores the requested clip and applies it to the graphics, clamped to the positive area
	public static void SetClip(Graphics cGrp, int nX, int nY, int nWidth, int nHeight)
	{
		DCClipX = nX;
		DCClipY = nY;
		DCClipWidth = nWidth;
		DCClipHeight = nHeight;

		int tx = nX;
		int ty = nY;
		int tw = nWidth;
		int th = nHeight;

		// Only one axis is clamped: a negative nX is handled first and nY then passes as given; nY
		// is clamped only when nX is not negative. Example: x -10 and width 30 give x 0 and width
		// 20; x -40 and width 30 leave nothing visible, so the clip becomes 0x0.
		if(nX < 0)
		{
			if((nWidth + nX) > 0)
			{
				tx = 0;
				tw = nWidth + nX;
			}
			else
			{
				tx = ty = tw = th = 0;
			}
		}
		else if(nY < 0)
		{
			if((nHeight + nY) > 0)
			{
				ty = 0;
				th = nHeight + nY;
			}
			else
	         {
		         tx = ty = tw = th = 0;
	         }
		}
		else
		{
			tx = nX;
			ty = nY;
			tw = nWidth;
			th = nHeight;
	   }

		cGrp.setClip(tx, ty, tw, th);
	}

	//==================================================================================================================

	public static int GetClipX()	{ return DCClipX; }
	public static int GetClipY()	{ return DCClipY; }
	public static int GetClipWidth()	{ return DCClipWidth; }
	public static int GetClipHeight() 	{ return DCClipHeight; }

	//==================================================================================================================

	public static void SetLight(boolean bLight) {}

	//==================================================================================================================
	// 팔레트 조정 (지원하지 않음, 항상 null 리턴)
	public static Image SetPalette(byte[] img, int changeColEa, int[] originalCol, int[] nextCol)
	{
		Image imgImage = null;

		System.out.println("SetPalette Err!!");

		return imgImage;
	}

	//==================================================================================================================
	// 흑백 이미지 (지원하지 않음, 항상 null 리턴)
	public static Image setGrayImg(String imgpath)
	{
		Image imgImage = null;
		System.out.println("setGrayImg Err!!");

		return imgImage;
	}
	//==================================================================================================================

	public static void DrawLine(Graphics cGrp, int nX1, int nY1, int nX2, int nY2)
	{
		cGrp.drawLine(nX1, nY1, nX2, nY2);
	}

	//==================================================================================================================

	public static void DrawRect(Graphics cGrp, int nX, int nY, int nWidth, int nHeight)
	{
		// A zero width or height passes this check and is handed on to drawRect.
		if(nWidth < 0 || nHeight < 0)	
		{
			// negative size: nothing is drawn
		}
		else
		{
			cGrp.drawRect(nX, nY, nWidth, nHeight);
	    }
	}

	//==================================================================================================================

	// Draws a plain rectangle; the arc values are ignored
	public static void DrawRoundRect(Graphics cGrp, int nX, int nY, int nWidth, int nHeight, int arcWidth, int arcHeight)
	{
		if(nWidth < 0 || nHeight < 0)	
		{
			// negative size: nothing is drawn
		}
		else
		{
			cGrp.drawRect(nX, nY, nWidth, nHeight);
	    }
	}

	//==================================================================================================================

	public static void FillRect(Graphics cGrp, int nX, int nY, int nWidth, int nHeight)
	{
		if(nWidth < 0 || nHeight < 0)
		{
			// negative size: nothing is drawn
		}
		else
		{
			cGrp.fillRect(nX, nY, nWidth, nHeight);
	    }
	}

	//==================================================================================================================

	// Fills a plain rectangle; the arc values are ignored
	public static void FillRoundRect(Graphics cGrp, int nX, int nY, int nWidth, int nHeight, int arcWidth, int arcHeight)
	{
		if(nWidth < 0 || nHeight < 0)
		{
			// negative size: nothing is drawn
		}
		else
		{
			cGrp.fillRect(nX, nY, nWidth, nHeight );
		}
	}

	// Alpha Image (지원하지 않음, 항상 null 리턴)
	public static Image GetAlphaImage(String imgStr,int dwRed, int dwGreen, int dwBlue, int dwPercent)
	{
		Image imgImage = null;
		System.out.println("GetAlphaImage err!!");

		return imgImage;
	}

	//==================================================================================================================

	// Sets the color from a 0xRRGGBB value
	public static void SetColor(Graphics cGrp, int nColor)
	{
		// Example: 0x336699 splits into red 0x33, green 0x66 and blue 0x99; bits above the low 24
		// are masked away.
		int nRed = (nColor >> 16) & 0x00FF;
		int nGreen = (nColor >> 8) & 0x00FF;
		int nBlue = nColor & 0x00FF;

		SetColor(cGrp, nRed, nGreen, nBlue);
	}

	//==================================================================================================================

	public static void SetColor(Graphics cGrp, int nRed, int nGreen, int nBlue)
	{
		// With each part in 0..255 the sum equals a bitwise OR, so 0x33, 0x66 and 0x99 pack back
		// to 0x336699.
		DCColor = (nRed << 16) + (nGreen << 8) + nBlue;
		cGrp.setColor(nRed, nGreen, nBlue);
	}

	//==================================================================================================================

	public static int GetColor(int nColor)
	{
		// Prints a message and returns 0 whatever nColor is; the current color comes from
		// GetColor() with no argument.
		System.out.println("GetColor err!!");
		return 0;
	}
	
	public static int GetColor()
	{
		return DCColor;
	}
	
	public void paint(Graphics g)
	{
	}

	//==================================================================================================================

	// Reads /<fName>.txt and returns the entries between '/' separators, starting at idxStart
	public static String[] ReadTextFile(String fName, int idxStart, int rowNum)
	{
		InputStream is = null;
		int idxSep1 = 0;
		int idxSep2 = 0;
		int rowCnt = 0;
		int len = 0;
		byte[] bBuf = null;
		String[] re = null;

		try
		{
			if(DM.DEBUG != 0) System.out.println("-------------------- DC.ReadTextFile()..................../" + fName + ".txt");

			is = fName.getClass().getResourceAsStream("/" + fName + ".txt");

			// available() is taken as the whole file length, and the buffer is read until full.
			len = is.available();
			bBuf = new byte[len];
			new DataInputStream(is).readFully(bBuf);

			// Decoded as UTF-8 and trimmed; text before the first '/' and after the last '/' never
			// becomes an entry.
			String sBuf = new String(bBuf, "UTF-8").trim();

			// The array has rowNum slots; an entry index at or above rowNum throws inside the try,
			// the exception is swallowed and the array filled so far is returned.
			re = new String[rowNum];

			rowCnt = 0;
			// Each entry is the text between two neighbouring '/' marks: for "/a/b/c/" with
			// idxStart 0 the loop stores "a", "b", "c" in re[0..2] and stops once the closing '/'
			// is the last character. Entries keep their own index, so slots below idxStart stay
			// null rather than shifting down.
			idxSep1 = sBuf.indexOf( '/' );
			while(idxSep2 != -1)
			{
				idxSep2 = sBuf.indexOf('/',(idxSep1+1));
				if(idxSep2 == -1)
					break;
				if(rowCnt >= idxStart)
					re[rowCnt] = sBuf.substring((idxSep1+1),idxSep2).trim();
				idxSep1 = idxSep2;
				rowCnt++;
				
				if(idxSep2 >= sBuf.length()-1)
					break;
			}
			
			is.close();
			bBuf = null;
			sBuf = null;
			System.gc();	
		}
		catch(Exception e){}

		// Null when the resource is missing or unreadable, because re is only created after the
		// read succeeds.
		return re;
	}

	//==================================================================================================================

	// ReadTextFile 과 같지만 '|' 구분자를 사용
	public static String[] ReadTextFileALL(String fName, int idxStart, int rowNum)
	{
		InputStream is = null;
		int idxSep1 = 0;
		int idxSep2 = 0;
		int rowCnt = 0;
		int len = 0;
		byte[] bBuf = null;
		String[] re = null;

		try
		{
			if(DM.DEBUG != 0) System.out.println("-------------------- DC.ReadTextFileALL()..................../" + fName + ".txt");

			is = fName.getClass().getResourceAsStream("/" + fName + ".txt");

			len = is.available();
			bBuf = new byte[len];
			is.read(bBuf);

			String sBuf = new String(bBuf, "UTF-8").trim();
			
			re = new String[rowNum];

			rowCnt = 0;
			// Same splitting as ReadTextFile with '|' as separator, so "|x|y|" gives "x" and "y".
			idxSep1 = sBuf.indexOf('|');
			while(idxSep2 != -1)
			{
				idxSep2 = sBuf.indexOf('|', (idxSep1+1));
				if(idxSep2 == -1)
					break;
				if(rowCnt >= idxStart)
					re[rowCnt] = sBuf.substring((idxSep1+1),idxSep2).trim();
				idxSep1 = idxSep2;
				rowCnt++;
				
				if(idxSep2 >= sBuf.length()-1)
					break;
			}
			
			is.close();
			bBuf = null;
			sBuf = null;
			System.gc();	
		}
		catch(Exception e){}

		return re;
	}

	//==================================================================================================================

	// 텍스트 파일을 읽어 줄 단위의 문자열 배열로 전환
	public static String[] ReadTxt(String sFN)
	{
	
		if(DM.DEBUG != 0) System.out.println("-------------------- DC.ReadTxt()..................../" + sFN + ".txt");

		String[] sTemp = null;
   		int i = 0,k = 0,s = 0,sCnt = 0,TmpIdx = 0;
   		// ReadFile receives sFN unchanged, so the caller supplies the full resource path; if it
   		// returns null, the String constructor throws inside the try and null is returned.
   		byte[] yBuf = ReadFile(sFN);

   		try{
	   		String s_text = new String(yBuf , "UTF-8").trim();
	   		yBuf = null;
	   		
	   		for(i=0;i<s_text.length();i++)//검색할 문자열의 길이만큼 
	      {
	   			// Lines are counted by moving i across the text and counting each change in the
	   			// position of the next newline. For "ab\ncd" that position is 2 at i=0 and -1 from
	   			// i=3, giving 2 lines; text with no newline counts 1, and empty text gives an
	   			// empty array.
	   			if(s_text.indexOf('\n',i) != TmpIdx)//다음 줄바꿈 위치가 바뀌면 줄 수 증가
	            {
	   				TmpIdx = s_text.indexOf('\n',i);
	   				sCnt++;
	            }
	      }
	   		
	   		
	   		sTemp = new String[sCnt];
	      
	   		for(i=0;i<sCnt;i++)//줄 수만큼
	      {
	   			// Each pass cuts from s up to the next newline, or to the end for the last line,
	   			// and trims the piece, which also drops a '\r' before the newline.
	   			k = s_text.indexOf('\n',s);//현재 줄의 끝
	   			if(k == -1)
	   				k = s_text.length();
	   			sTemp[i] = s_text.substring(s,k).trim();
	   			s = k + 1;
	      }
   		}catch(Exception e){}
		return sTemp;
	}


	//==================================================================================================================

	public static Image CreateImage(String strFilename)
	{
		Image imgImage = null;
		byte[] data = null;

		try
		{
			// Any failure, such as a missing or invalid image, is swallowed and null is returned.
			imgImage = Image.createImage(strFilename);
		}
		catch(Exception e){}
				  
		 System.gc();
		return imgImage;
	}

	//==================================================================================================================

	public static Image CreateImage(byte[] arrData)
	{
		Image imgImage = null;
		
		try
		{
			// A null array throws on arrData.length inside the try, so null comes back.
			imgImage = Image.createImage(arrData, 0, arrData.length);
		}
		catch(Exception e){}
		
		arrData = null;
		System.gc();

		return imgImage;
	}

	//==================================================================================================================

	public static Image CreateImage(byte[] arrData, int nOffset, int nSize)
	{
		Image imgImage = null;

		try
		{
			imgImage = Image.createImage(arrData, nOffset, nSize);
		}
		catch(Exception e){}

		arrData = null;
		System.gc();
		return imgImage;
	}

	//==================================================================================================================

	// 리소스 파일의 내용을 읽어 리턴 (실패 시 null)
	public static byte[] ReadFile(String strFileName)
	{
		try
		{
			// Reads in 1 KB chunks until read returns -1, so the length does not depend on
			// available(); a missing resource leaves is null, the read throws, and null is
			// returned.
			InputStream is = strFileName.getClass().getResourceAsStream( strFileName);
			byte[] arrBuffer = new byte[1024];
			int nReadLen = 0;
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
 			
			while((nReadLen = is.read(arrBuffer)) != -1)
			{
				bo.write(arrBuffer, 0, nReadLen);
			}
			
			is.close();
			byte[] arrData = bo.toByteArray();
			bo.close();

			arrBuffer = null;
			is = null;
			bo = null;
			System.gc();

			return arrData;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	//==================================================================================================================

	// Clears the screen to white; always returns false
	public static int nLogoCnt = 0;
	public static boolean DrawSNMLogo(Graphics cGrp)
	{
		int nHeight = 240;

		SetColor(cGrp, 255, 255, 255);
		// With LCD_WIDTH and LCD_HEIGHT still 0 before SetLCDSize, this fill covers nothing.
		FillRect(cGrp, 0, 0, LCD_WIDTH, LCD_HEIGHT);

		int nTime = 33;		 

		return false;
	}

	/**
	 * Latches set by processEvent and cleared by keyPress_load and keyRelease_load; the saved key
	 * codes are never cleared.
	 */
	public static boolean KEY_PRESSED_OK = false;
	public static boolean KEY_RELEASED_OK = false;
	public static int KEY_PRESSED_SAVE = 0;
	public static int KEY_RELEASED_SAVE = 0;

	// Keeps the first key press (type 1) and key release (type 2) until they are read
	public static void processEvent(int type,int key)
	{
		// Only the first press and first release since the last read are kept: while a latch is
		// set, later events of that type are dropped, and other type values are ignored. Example:
		// KEY_1 then KEY_2 pressed before keyPress_load leaves KEY_PRESSED_SAVE at 49.
		if(type == 1)
		{//KEY PRESS
			if(!KEY_PRESSED_OK)
			{
				KEY_PRESSED_OK = true;
				KEY_PRESSED_SAVE = key;
			}
		}
		else if(type == 2)
		{//KEY RELEASE
			if(!KEY_RELEASED_OK)
			{
				KEY_RELEASED_OK = true;
				KEY_RELEASED_SAVE = key;
			}
		}

	}


	/**
 	 * 각키에 대한 PRESS 여부를 체크
 	 */
	public static boolean keyPress_load()
	{
		// Returns the latch and clears it in one step, so a second call with no new press returns
		// false; keyPress_num reads the code without clearing it.
		boolean ret=KEY_PRESSED_OK;
		
		if(KEY_PRESSED_OK)
		{
			ret = true;
		}

		KEY_PRESSED_OK = false;
		
		return ret;
	}
	
	/**
 	 * 각키에 대한 RELEASE 여부를 체크
 	 */
	public static boolean keyRelease_load()
	{
		boolean ret = KEY_RELEASED_OK;
		if(KEY_RELEASED_OK)
		{
			ret = true;
		}
		
		KEY_RELEASED_OK = false;
		return ret;
	}

	/**
 	 * 핸드폰에서의 실제 번호를 알기 위함
 	 */
	public static int keyPress_num()
	{
		// The code stays until the next latched press, so it can still be read after keyPress_load
		// has returned false.
		int ret=KEY_PRESSED_SAVE;
		return ret;
	}
	
	/**
 	 * 핸드폰에서의 실제 번호를 알기 위함
 	 */
	public static int keyRelease_num()
	{
		int ret=KEY_RELEASED_SAVE;
		return ret;
	}
	
	//==================================================================================================================

	public static final byte RUN_MAX		= 2;
	public static void InitSound(){}

	//==================================================================================================================

	// [ Sound Var ]
	//==================================================================================================================
	public static int nSoundPlayNum = 0;
	/**
	 * bSoundON is kept in step with VolumeLevel by SetVolume.
	 */
	public static boolean bSoundON = true;
	public static boolean bSoundLoopOK = false;							// 소리 LOOP 사용 여부
	public static boolean bSoundPlayType = false;						// 겹쳐 재생 여부

	//=========================================== SOUND 관련 ===========================================
	public static int VolumeLevel = 0;									// 0 ~ 100

	
	// 볼륨 설정 (0 ~ 100 으로 제한, 0 이면 소리 끔)
	public static void SetVolume(int level)
	{
	  	// Example: -5 becomes 0 and turns bSoundON off, 150 becomes 100, and 40 stays 40 and turns
	  	// it on.
	  	level = level<0?0:level;
	  	level = level>100?100:level;
	  	VolumeLevel = level;
		bSoundON = VolumeLevel!=0?true:false;
	}

	//==================================================================================================================

 	public static boolean bLoopBGM;
 	public static boolean bLoopSE;
 	public static String[] sSaveSoftKey = {"", ""};
	public static String strLoadPath = null;
 	public static void Stop()
 	{
 	}

	public static void SetVibrate(int nMillis)
	{
		// A request made while a vibration runs is ignored, so the first duration stands until
		// StopVibrate or MainVibrate ends it.
		if(!bVibrating)
		{
			VibrateSTime = System.currentTimeMillis();
			VibrateTime = nMillis;
			
			bVibrating = true;
		}		
	}
	
	public static void StopVibrate()
	{
		VibrateSTime = 0;
		VibrateTime = 0;
		
		bVibrating = false;
	}
	
	public static void MainVibrate()
	{
		if(bVibrating)
		{
			// MainVibrate must be called repeatedly, such as once per frame: a 300 ms vibration
			// started at time 1000 ends on the first call after 1300.
			if(System.currentTimeMillis() > (VibrateSTime+VibrateTime))
			{
				StopVibrate();
			}
		}
	}
	//==================================================================================================================

	public static int GetCharWidth(char aText)
	{
		int nWidth = 0;
	   char[] aTemp = new char[1];
		aTemp[0] = aText;
		String strTemp = new String(aTemp);
		// DCFont is null until DoCoMoInit or GetFont sets it, and a null font throws here.
		nWidth = DCFont.stringWidth(strTemp);
		aTemp = null;
		strTemp = null;
		return nWidth;
	}

	public static int GetCharWidthLen(char[] aText, int off, int len)
	{
		int nWidth = 0;
	   char[] aTemp = aText;
		// Measures aText[off..off+len-1] as one string; off and len must lie within the array.
		String strTemp = new String(aTemp, off, len);
		nWidth = DCFont.stringWidth(strTemp);
		aTemp = null;
		strTemp = null;
		return nWidth;
	}

	// 메모리 사용량(KB)을 (nX, nY) 위치에 출력
	public static void DrawMemory(Graphics cGrp, int nX, int nY)
	{
		String strMem = "";
		
		int nFreeMemory = 0;
		
		Runtime rt = Runtime.getRuntime();
		
		// Runtime values are bytes, divided to KB; the third figure is total minus free, the
		// memory in use. Example: 2048 KB total and 512 KB free prints now : 1536.
		int nFullMemory = (int) (rt.totalMemory()/1024);
		
		nFreeMemory = (int) (rt.freeMemory()/1024);
			
		strMem = new String( "Full: " + nFullMemory + ", Free: " + nFreeMemory+" now : "+(nFullMemory-nFreeMemory) );

		SetColor(cGrp, 0xFFFFFF);													// 백색 
		cGrp.fillRect(nX, nY, GetStringWidth(strMem) + 1, GetStringHeight() + 1);	// 모든 스트링 보다, 1 정도의 여유를 두고 그린다. 
		SetColor(cGrp, 0x000000);													// 흑색 
		DrawString(cGrp, strMem, nX, nY);
	}

	//-----------------------------------------------
	//Loading Resource Function
	//-----------------------------------------------
	public static byte[] loadResource( String name )
	{
		java.io.InputStream is = null;
		byte[] byReturn = null;
		
		try
		{			
			is = name.getClass().getResourceAsStream( name );			
			// available() is taken as the full length and one read fills the buffer; a missing
			// resource throws on is.available() and leaves byReturn null.
			byReturn = new byte[ is.available() ];
			is.read( byReturn );
			is.close();
		}
		catch( Exception e )
		{
		}
		finally
		{
			// Closes the stream on the exception path too; a second close after success is caught
			// and ignored.
			try{if( is != null ) is.close();}catch(Exception e){}
		}
		
		return byReturn;
	}
	
	//-----------------------------------------------
	//Loading Script Function
	//-----------------------------------
	public static String[] loadScript( String name )
	{
		String[] strReturn;
		int arrnum = 0;
		int cnt = 0;
		int arrText = 0;
		int i,offset = 0;
		// The resource must contain a ')' byte: the bytes before it are parsed as the entry count,
		// and the loop leaves only through the return below.
		byte[] byText = loadResource(name);
		int byTextLen = byText.length;
		int StrChk = 0;
		
		while( true )
		{
			if(byText[cnt] == ')')	// 할당된 배열수
			{
				try {
					// If the count is not a number, arrnum stays 0 and the array gets no slots.
					arrnum = (Integer.parseInt(new String(byText, 0, cnt, "UTF-8").trim()));
				} catch (UnsupportedEncodingException ex1) {
				} catch (NumberFormatException ex1){}

				strReturn = new String[arrnum];

				// collect the text between each pair of double quotes
				for(i = cnt;i < byTextLen;i++)
				{
					// Byte 34 is the double quote; odd quotes open a string and even ones close
					// it, so 2) "Hi" "Yo" yields {"Hi", "Yo"}. Each string is decoded as UTF-8 and
					// trimmed, and there must be no more quoted strings than the declared count.
					if(byText[i] == 34)
					{
						if(++StrChk == 1)
							offset = i+1;
						else if(StrChk == 2)
						{
							try {
								strReturn[arrText] = new String(byText, offset, i-offset, "UTF-8").trim();
							} catch (UnsupportedEncodingException ex) {}
							arrText++;
							offset = i;
							StrChk = 0;
						}
					}
				}

				System.gc();
				return strReturn;
			}
			
			cnt++;
		}
	}

	public static long sDownloadStateFlow = 0;
	public static boolean bSpData;
	public static void SetDownLoad(boolean bsp,String fName,int size,int num){}
	public static int DownloadDownSize = 0;
	public static int DownloadDownNum = 0;
	public static int DownloadTotalSize = 0;
	public static String fileName; 
	public static void DownLoad()
	{
	}

	public static boolean bDownLoad;
	public static int ErrorMsg;

	//////////////////////////	
	// SD카드 리소스 (지원하지 않음, 항상 null 리턴)
	////////////////////////
	public static InputStream GetResourceSD(int nOffset, String strFileName)
	{
		// The trace prints only when DM.DEBUG is exactly 88.
		if(DM.DEBUG == 88) System.out.println("-------------------- DC.GetResourceSD()");	

		if(strFileName.startsWith("/"))
		{
			strFileName = strFileName.substring(1);
		}

		System.gc();
		return null;
	}

	public static boolean bLoadFail = false;
	public static void ShowDownloadState(Graphics g){}

	public static boolean bResourceLoading = false;
	public static boolean bErrorKey = true;

	// 로드 실패 시 bErrorKey 가 해제될 때까지 대기
	public static void DownErorr()
	{
		if(DM.DEBUG == 88) System.out.println("-------------------- DC.DownErorr()");	
		
		if(bLoadFail)
		{
			// Busy-waits in 5 ms sleeps until another thread sets bErrorKey to false; until then
			// the calling thread does not return. Nothing waits when bLoadFail is false.
			while(bErrorKey)
			{
System.out.println("ppp");
				
				//[ CPU ]
				try
				{
					Thread.yield();
					Thread.sleep(5);
				}
				catch(Exception e)
				{
				}
			}
		}
	}

	public static boolean CheckData(int recIndex)
	{
		RecordStore RMS = null;
		boolean bCheck = false;

		try 
		{
			// Stores are named by the decimal text of the index, so 3 opens "3"; opening with
			// create set to true means the check creates an empty store when none exists.
			RMS = RecordStore.openRecordStore( recIndex + "", true);
			int t = RMS.getNumRecords();
			// True once the store holds at least one record.
			bCheck = t < 1?false:true;
			RMS.closeRecordStore();
			RMS = null;
		}
		catch(Exception e){}
		return bCheck;
	}
	
	public static void SaveData(byte[] arrData, int recIndex) 
	{	
		RecordStore RMS = null;
		int t;
		
		ByteArrayOutputStream by = new ByteArrayOutputStream();
		DataOutputStream da = new DataOutputStream(by);
		try
		{
			
			System.out.println("======================== DC  SaveRecord recIndex " + recIndex);
			
			RMS = RecordStore.openRecordStore( recIndex+"", true);
			// The bytes are copied one by one through the DataOutputStream into by, giving the
			// same bytes as arrData.
			for(int i = 0; i < arrData.length; i++)
			{
				da.write(arrData[i]);
			}
			
			t = RMS.getNumRecords();
			// An empty store gets its first record added, which MIDP numbers 1; later saves
			// overwrite record 1, so each store holds a single record.
			if(t < 1)
			{
				RMS.addRecord(by.toByteArray(), 0, by.size());
			}
			else
			{
				RMS.setRecord( 1, by.toByteArray(), 0, by.size());
			}
			
			by.close();
			da.close();
			by = null;
			da = null;
			RMS.closeRecordStore();
			RMS = null;

		}
		catch ( Exception e )
		{
			// Any failure, including a null arrData, is only printed; nothing is saved and the
			// caller is not told.
			System.out.println("dataSave ERR! e ? "+e);
		}
	}

	public static byte[] LoadData( int recIndex ) 
	{
		RecordStore RMS = null;
		byte[] recData = null;
		int t,nSize = 0;
			
		try
		{
			System.out.println("======================== DC    LoadRecordByte recIndex " + recIndex);
				
			RMS = RecordStore.openRecordStore( recIndex+"", true);
				
			t = RMS.getNumRecords();
			if(t < 1)
				;
			else
			{
				// Reads record 1 only; available() on a ByteArrayInputStream is the whole record
				// length, so the full record is copied.
				ByteArrayInputStream by = new ByteArrayInputStream(RMS.getRecord(1));
				DataInputStream da = new DataInputStream(by);
				nSize = da.available();
				recData = new byte[nSize];
				for(int i = 0; i < recData.length; i++)
				{
					recData[i] = da.readByte();
				}
				by.close();
				da.close();
				by = null;
				da = null;
			}

			RMS.closeRecordStore();
			RMS = null;
		}
		catch ( Exception e )
		{
			
		}
		System.gc();
			
		// Null when the store has no record or any step fails.
		return recData;
	}

	/**
	 * Same steps as SaveData; both name the store by the index's decimal text, so SaveRecord(data,
	 * 5) and LoadData(5) use the same store.
	 */
	public static void SaveRecord(byte[] arrData, int nOffset)
	{
		RecordStore RMS = null;
		int t;
		
		ByteArrayOutputStream by = new ByteArrayOutputStream();
		DataOutputStream da = new DataOutputStream(by);
		try
		{
			
			System.out.println("======================== DC  SaveRecord nOffset " + nOffset);
			
			RMS = RecordStore.openRecordStore( nOffset+"", true);
			for(int i = 0; i < arrData.length; i++)
			{
				da.write(arrData[i]);
			}
			
			t = RMS.getNumRecords();
			if(t < 1)
			{
				RMS.addRecord(by.toByteArray(), 0, by.size());
			}
			else
			{
				RMS.setRecord( 1, by.toByteArray(), 0, by.size());
			}
			
			by.close();
			da.close();
			by = null;
			da = null;
			RMS.closeRecordStore();
			RMS = null;

		}
		catch ( Exception e )
		{
			System.out.println("dataSave ERR! e ? "+e);
		}
	}

	/**
	 * Same steps as LoadData, reading record 1 of the store named by nOffset.
	 */
	public static byte[] LoadRecordByte( int nOffset )
	{
		RecordStore RMS = null;
		byte[] recData = null;
		int t,nSize = 0;
			
		try
		{
			System.out.println("======================== DC    LoadRecordByte nOffset " + nOffset);
				
			RMS = RecordStore.openRecordStore( nOffset+"", true);
				
			t = RMS.getNumRecords();
			if(t < 1)
				;
			else
			{
				ByteArrayInputStream by = new ByteArrayInputStream(RMS.getRecord(1));
				DataInputStream da = new DataInputStream(by);
				nSize = da.available();
				recData = new byte[nSize];
				for(int i = 0; i < recData.length; i++)
				{
					recData[i] = da.readByte();
				}
				by.close();
				da.close();
				by = null;
				da = null;
			}

			RMS.closeRecordStore();
			RMS = null;
		}
		catch ( Exception e )
		{
			
		}
		System.gc();
			
		return recData;
	}
	
	
}
