/*
 * Draws a string one character at a time on a MIDP Graphics, moving x by each glyph's measured
 * width and checking the right edge against the margins from tool_SetSpace. There are three
 * drawing modes: wrapping onto new lines, stopping at the right edge, and paged output where '|'
 * breaks a line and '$' takes the next character as a marker. Each tool_DrawText method sets the
 * color from a code, stores the Graphics in field g, then calls its process method. Each process
 * method draws through g and resets the clip to the full screen when it finishes.
 */
import javax.microedition.lcdui.Graphics;

public class XFont {

	public static final int FONT_WIDTH_NORMAL = 12;
	public final int NEXT_FONT_WIDTH = FONT_WIDTH_NORMAL;
	public final int NEXT_ALPHAFONT_WIDTH = 6;
	public final int NEXT_LINE_HEIGHT = 14;

	/**
	 * Starts as GameCanvas.g when the object is built and is replaced on every tool_DrawText call.
	 */
	Graphics g = GameCanvas.g;
	public int iSpaceLeft = 0;
	public int iSpaceRight = 0;

	char face;

	public XFont(int _iColor) {

	}

	public XFont(int _iColor1, int _iColor2, int _iColor3) {

	}

	public void tool_SetSpace(int _iX1, int _iX2) {
		iSpaceLeft = _iX1;
		// The right margin gets 8 extra pixels, so tool_SetSpace(10, 20) wraps once x passes
		// LCD_WIDTH - 28.
		iSpaceRight = _iX2 + 8;
	}

	public void tool_DrawText(Graphics g, int color, String text, int x, int y) {
		this.g = g;
		// Color codes other than 0 and 1 keep the color already set on g.
		if (color == 0) {
			DC.SetColor(g, 0, 0, 0);
		} else if (color == 1) {
			DC.SetColor(g, 219, 108, 0);
		}
		process_DrawChars(text.toCharArray(), 0, text.toCharArray().length, x, y);
	}

	public int tool_DrawText2(Graphics g, int color, String text, int x, int y, int _iStartIndex, int _iShowLine) {
		this.g = g;
		if (color == 0) {
			DC.SetColor(g, 0, 0, 0);
		} else if (color == 1) {
			DC.SetColor(g, 219, 108, 0);
		} else if (color == 2) {
			DC.SetColor(g, 111, 58, 7);
		}
		return process_DrawChars2(text.toCharArray(), 0, text.toCharArray().length, x, y, _iStartIndex, _iShowLine);
	}

	/**
	 * x값이 오른쪽 끝에 닿을 때까지
	 */
	public void tool_DrawText3(Graphics g, int color, String text, int x, int y) {
		this.g = g;
		if (color == 0) {
			DC.SetColor(g, 0, 0, 0);
		} else if (color == 1) {
			DC.SetColor(g, 219, 108, 0);
		}
		process_DrawChars3(text.toCharArray(), 0, text.toCharArray().length, x, y);
	}

	/**
	 * @param _iStartIndex
	 *            첫번째 줄의 라인. 첫번째 줄부터 보여주는 경우는 0
	 * @param _iShowLine
	 *            보여주고 싶은 라인 수
	 */
	public int process_DrawChars2(char[] src, int offset, int length, int x, int y, int _iStartIndex, int _iShowLine) {
		int cho = 0, jung = 0, jong = 0, code = 0;
		int fontXGap = 0;
		int iCounterOfIndex = 0;
		for (int i = 0; i < length; i++) {
			fontXGap = 0;

			/*
			 * compare char's location' right end and
			 * 
			 * CANVAS.BG_BUTTON'x right end draw lenght -> next line's start
			 * location
			 */
			if (x > DC.LCD_WIDTH - iSpaceRight || src[i] == '|' || (src[i] == '$' && i > 0)) {
				// Lines before _iStartIndex are counted but not drawn, and y does not move for
				// them.
				if (_iStartIndex <= iCounterOfIndex) {
					y += NEXT_LINE_HEIGHT;
				}
				x = iSpaceLeft;
				iCounterOfIndex++;
				// 다음 페이지로 강제줄바꿈했을 때 현재 페이지라인이 하나라도 있으면 새페이지로 넘어감
				if (src[i] == '$' && iCounterOfIndex - _iStartIndex != _iShowLine) {
					// Pads the line count up to a multiple of 3. With start 0, show 6 and '$'
					// reached at count 4, the count goes to 6 and drawing stops.
					for (int k = 0; k < _iShowLine && iCounterOfIndex % 3 != 0; k++) {
						if (_iStartIndex <= iCounterOfIndex) {
							y += NEXT_LINE_HEIGHT;
						}
						x = iSpaceLeft;
						iCounterOfIndex++;
					}
				}
				// The returned count can be passed back as _iStartIndex to continue from that
				// line.
				if (iCounterOfIndex - _iStartIndex == _iShowLine) {
					break;
				}

				if (src[i] == ' ') {
					continue;
				}
			}
			// A '|' only ends the line and draws nothing.
			if (src[i] == '|') {
			} else if (src[i] == '$') {
				if (i == 0) {
					// The marker goes into face only when it sits on the first shown line; i++
					// then skips the marker character.
					if (_iStartIndex == iCounterOfIndex) {
						face = src[i + 1];
					}
				} else {
					if (_iStartIndex == iCounterOfIndex) {
						face = src[i + 1];
					}
				}
				i++;
			} else {
				if (_iStartIndex <= iCounterOfIndex) {
					DC.DrawString(g, String.valueOf(src[i]), x, y, Graphics.LEFT | Graphics.TOP);
				}
				x += DC.GetStringWidth(String.valueOf(src[i]));
			}

		}
		DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		return iCounterOfIndex;
	}

	public void process_DrawChars3(char[] src, int offset, int length, int x, int y) {
		int cho = 0, jung = 0, jong = 0, code = 0;
		int fontXGap = 0;
		for (int i = 0; i < length; i++) {
			fontXGap = 0;

			/*
			 * compare char's location' right end and
			 * 
			 * CANVAS.BG_BUTTON'x right end draw lenght -> next line's start
			 * location
			 */
			if (x > DC.LCD_WIDTH - iSpaceRight) {
				break;
			}
			// Glyphs left of iSpaceLeft are measured but not drawn, so a start x below that margin
			// hides the first characters.
			if (x >= iSpaceLeft) {
				DC.DrawString(g, String.valueOf(src[i]), x, y, Graphics.LEFT | Graphics.TOP);
			}
			x += DC.GetStringWidth(String.valueOf(src[i]));

		}
		DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
	}

	/**
	 * @param src
	 *            그릴 글자 배열
	 * @param length
	 *            글자의 길이
	 */
	public void process_DrawChars(char[] src, int offset, int length, int x, int y) {
		int cho = 0, jung = 0, jong = 0, code = 0;
		int fontXGap = 0;
		for (int i = 0; i < length; i++) {
			fontXGap = 0;

			/*
			 * compare char's location' right end and
			 * 
			 * CANVAS.BG_BUTTON'x right end draw lenght -> next line's start
			 * location
			 */
			if (x > (DC.LCD_WIDTH - iSpaceRight)) {
				y += NEXT_LINE_HEIGHT;
				x = iSpaceLeft;

				// A space that would begin a wrapped line is dropped.
				if (src[i] == ' ') {
					continue;
				}
			}
			DC.DrawString(g, String.valueOf(src[i]), x, y, Graphics.LEFT | Graphics.TOP);
			x += DC.GetStringWidth(String.valueOf(src[i]));
		}

		DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
	}
}
