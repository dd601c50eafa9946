/*
 * Loads a bitmap font from a ".mcd" resource and draws text with it one pixel at a time. loadMCD
 * fills searchStr with the covered characters and MCD_MatrixData with one packed int per glyph
 * row, so glyph lookup depends on it running first. drawString and drawChars turn an anchor into a
 * top-left corner using the measured width and charHeight. drawStr and drawCha then find each
 * character's index in searchStr, copy its rows, and plot each set bit on GameMode.g. Characters
 * below 127 advance by half a glyph.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

public class MCD_Reader {
	public static MCD_Reader mcd_R;
	private int engCharW = 6;// 英文字符宽度
	private int charWidth = 12;// 字符寬度
	private int charHeight = 12;// 字符高度
	private int[] MCD_MatrixData;// 字模点阵数据
	private int bed;// 位數
	Graphics g;
	private String searchStr = "";// 自定义匹配字符

	public void loadMCD(String MCD_Name) throws IOException{
		InputStream is = this.getClass().getResourceAsStream(
				"/" + MCD_Name + ".mcd");
		int length_1 = is.read();
		int length_2 = is.read();
		int length_3 = is.read();
		int length_4 = is.read();
		// The glyph count is big-endian: bytes 0, 0, 1, 2 give 258 glyphs.
		int length = (length_1 << 24) | (length_2 << 16) | (length_3 << 8)
				| length_4;
		// This single byte sets the width and height of every glyph. For example, 16 gives 16x16
		// glyphs and an 8-pixel advance for ASCII.
		bed = is.read();
		charWidth = bed; // 宽
		charHeight = bed; // 高
		engCharW = bed >> 1; // 英文
		int unicode_1 = 0;
		int unicode_2 = 0;
		for (int i = 0; i < length; i++) {
			unicode_1 = is.read();
			unicode_2 = is.read();
			// Each character is stored high byte first. Its position in searchStr becomes its
			// glyph index.
			searchStr += "" + (char) ((unicode_1 << 8) | unicode_2);
		}
		// Glyphs are stored as bed rows each, so glyph n starts at element n * bed.
		MCD_MatrixData = new int[length * bed];
		for (int i = 0; i < MCD_MatrixData.length; i++) {
			// Row storage width follows the glyph size: up to 16 uses 2 bytes, 17–24 uses 3 and
			// 25–32 uses 4. A size above 32 leaves every row zero.
			if (bed <= 16) {
				int MMD_1 = is.read();
				int MMD_2 = is.read();
				MCD_MatrixData[i] = (MMD_1 << 8) | MMD_2;
			} else if (bed > 16 && bed <= 24) {
				int MMD_1 = is.read();
				int MMD_2 = is.read();
				int MMD_3 = is.read();
				MCD_MatrixData[i] = (MMD_1 << 16) | (MMD_2 << 8) | MMD_3;
			} else if (bed > 24 && bed <= 32) {
				int MMD_1 = is.read();
				int MMD_2 = is.read();
				int MMD_3 = is.read();
				int MMD_4 = is.read();
				MCD_MatrixData[i] = (MMD_1 << 24) | (MMD_2 << 16)
						| (MMD_3 << 8) | MMD_4;
			}
		}
		is.close();
	}

	/**
	 * 绘制单行字符串
	 * 
	 * @param str
	 *            需要绘制的字符串
	 * @param x
	 *            起始坐标
	 * @param y
	 *            起始坐标
	 * @param anchor
	 *            绘制锚点
	 */
	public void drawString(String str, int x, int y, int anchor) {
		// Each case must match an anchor combination exactly. Any other value, including 0, draws
		// as LEFT | TOP.
		switch (anchor) {
		case Graphics.HCENTER | Graphics.VCENTER:
			drawStr(str, x - (stringWidth(str) >> 1), y - (charHeight >> 1));
			break;
		case Graphics.LEFT | Graphics.VCENTER:
			drawStr(str, x, y - (charHeight >> 1));
			break;
		case Graphics.RIGHT | Graphics.VCENTER:
			drawStr(str, x - stringWidth(str), y - (charHeight >> 1));
			break;
		case Graphics.HCENTER | Graphics.TOP:
			drawStr(str, x - (stringWidth(str) >> 1), y);
			break;
		case Graphics.LEFT | Graphics.TOP:
			drawStr(str, x, y);
			break;
		case Graphics.RIGHT | Graphics.TOP:
			drawStr(str, x - stringWidth(str), y);
			break;
		case Graphics.HCENTER | Graphics.BOTTOM:
			drawStr(str, x - (stringWidth(str) >> 1), y - charHeight);
			break;
		case Graphics.LEFT | Graphics.BOTTOM:
			drawStr(str, x, y - charHeight);
			break;
		case Graphics.RIGHT | Graphics.BOTTOM:
			drawStr(str, x - stringWidth(str), y - charHeight);
			break;
		default:
			drawStr(str, x, y);
		}
	}

	/**
	 * 返回指定字符的像素宽度
	 * 
	 * @param c
	 *            指定的字符
	 * @return 指定字符的像素宽度
	 */
	public int charWidth(char c) {
		int w = 0;
		// Codes below 127 count as half-width ASCII and use engCharW.
		if (c < 127) {
			w = engCharW;
		} else {
			w = charWidth;
		}
		return w;
	}

	/**
	 * 获取汉字默认高度
	 * 
	 * @return 汉字默认高度
	 */
	public int getHeight() {
		return charHeight;
	}

	/**
	 * 返回指定字符串的像素宽度
	 * 
	 * @param str
	 *            指定的字符串
	 * @return 指定字符串的像素宽度
	 */
	public int stringWidth(String str) {
		int w = 0;
		// An empty string returns 0 before the loop runs.
		if (str.equals("")) {
			return 0;
		}
		char[] c = str.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] < 127) {
				w += engCharW;
			} else {
				w += charWidth;
			}
		}
		return w;
	}

	/**
	 * 获取字符数组的像素宽度
	 * 
	 * @param c
	 *            字符数组
	 * @return 字符数组的像素宽度
	 */
	public int charsWidth(char[] c) {
		int w = 0;
		// A null array measures as 0 wide instead of throwing.
		if (c == null) {
			return 0;
		}
		for (int i = 0; i < c.length; i++) {
			if (c[i] < 127) {
				w += engCharW;
			} else {
				w += charWidth;
			}
		}
		return w;
	}

	/**
	 * 绘制一段字符串
	 * 
	 * @param str
	 *            需要绘制的字符串
	 * @param x
	 *            起始坐标
	 * @param y
	 *            起始坐标
	 */
	private void drawStr(String str, int x, int y) {
		int useStrW = 0;
		char[] myChar = str.toCharArray();
		int[] data = new int[charWidth];
		int index;
		boolean isNull = true;
		for (int i = 0; i < myChar.length; i++) {
			isNull = true;
			// indexOf returns the first match, so if a character appears twice in the table, its
			// first glyph is used.
			index = searchStr.indexOf(myChar[i]);
			if (index != -1) {
				// Copying charWidth rows works only because loadMCD makes the width equal to bed
				// and to charHeight.
				System.arraycopy(MCD_MatrixData, index * charWidth, data, 0,
						charWidth);
				isNull = false;
			}
			// k walks the glyph row by row. For a 12-pixel font, k = 13 is row 1, column 1, which
			// tests bit 10 of that row.
			for (int k = 0; k < charWidth * charHeight; k++) {
				int q = data[k / charWidth];
				q &= 1 << (charWidth - 1 - (k % charWidth));
				// A character missing from the table is drawn as a solid block, with every pixel
				// plotted whatever data holds.
				if (isNull) {
					// A line with equal endpoints plots a single pixel in the current colour of
					// GameMode.g.
					GameMode.g.drawLine(x + useStrW + k % charWidth, y + k
							/ charWidth, x + useStrW + k % charWidth, y
							+ k / charWidth);
				} else {
					if (q != 0) {
						GameMode.g.drawLine(x + useStrW + k % charWidth, y
								+ k / charWidth,
								x + useStrW + k % charWidth, y + k
										/ charWidth);
					}
				}
			}
			// After loadMCD, charWidth >> 1 equals engCharW, so the drawn advance matches
			// stringWidth and charsWidth.
			if (myChar[i] < 127) {
				useStrW += charWidth >> 1;
			} else {
				useStrW += charWidth;
			}
		}
	}

	/**
	 * 绘制一段字符串
	 * 
	 * @param charArray
	 *            需要绘制的字符
	 * @param start
	 *            字符数组的起始偏移量
	 * @param end
	 *            绘制的最后一个字符的后面的一个字符的偏移量
	 * @param x
	 *            起始坐标
	 * @param y
	 *            起始坐标
	 * @param anchor
	 *            绘制锚点
	 */
	public void drawChars(char[] charArray, int start, int end, int x, int y,
			int anchor) {
		// Copies the half-open range [start, end). If end is smaller than start, the array size is
		// negative and construction throws.
		char[] myChar = new char[end - start];
		System.arraycopy(charArray, start, myChar, 0, end - start);
		String str = String.valueOf(myChar);
		str.trim();
		myChar = null;
		myChar = str.toCharArray();
		switch (anchor) {
		case Graphics.HCENTER | Graphics.VCENTER:
			drawCha(myChar, x - (charsWidth(myChar) >> 1), y
					- (charHeight >> 1));
			break;
		case Graphics.LEFT | Graphics.VCENTER:
			drawCha(myChar, x, y - (charHeight >> 1));
			break;
		case Graphics.RIGHT | Graphics.VCENTER:
			drawCha(myChar, x - charsWidth(myChar), y - (charHeight >> 1));
			break;
		case Graphics.HCENTER | Graphics.TOP:
			drawCha(myChar, x - (charsWidth(myChar) >> 1), y);
			break;
		case Graphics.LEFT | Graphics.TOP:
			drawCha(myChar, x, y);
			break;
		case Graphics.RIGHT | Graphics.TOP:
			drawCha(myChar, x - charsWidth(myChar), y);
			break;
		case Graphics.HCENTER | Graphics.BOTTOM:
			drawCha(myChar, x - (charsWidth(myChar) >> 1), y - charHeight);
			break;
		case Graphics.LEFT | Graphics.BOTTOM:
			drawCha(myChar, x, y - charHeight);
			break;
		case Graphics.RIGHT | Graphics.BOTTOM:
			drawCha(myChar, x - charsWidth(myChar), y - charHeight);
			break;
		default:
			drawCha(myChar, x, y);
		}
	}

	/**
	 * 绘制字符数组，遇到'\0'时停止
	 * 
	 * @param myChar
	 *            字符数组
	 * @param x
	 *            绘制位置
	 * @param y
	 *            绘制位置
	 */
	private void drawCha(char[] myChar, int x, int y) {
		int useStrW = 0;
		int index;
		int[] data = new int[charWidth];
		boolean isNull = true;
		for (int i = 0; i < myChar.length; i++) {
			isNull = true;
			// A zero character ends drawing, and the characters after it are ignored.
			if (myChar[i] == 0) {
				return;
			}
			index = searchStr.indexOf(myChar[i]);
			// A fresh zeroed array for each character keeps rows from a previous glyph from
			// carrying over.
			data = null;
			data = new int[charWidth];
			if (index != -1) {
				System.arraycopy(MCD_MatrixData, index * charWidth, data, 0,
						charWidth);
				isNull = false;
			}
			for (int k = 0; k < charWidth * charHeight; k++) {
				int q = data[k / charWidth];
				q &= 1 << (charWidth - 1 - (k % charWidth));
				if (isNull) {
					GameMode.g.drawLine(x + useStrW + k % charWidth, y + k
							/ charWidth, x + useStrW + k % charWidth, y + k
							/ charWidth);
				} else {
					if (q != 0) {
						GameMode.g.drawLine(x + useStrW + k % charWidth, y + k
								/ charWidth, x + useStrW + k % charWidth, y + k
								/ charWidth);
					}
				}
			}
			if (myChar[i] < 127) {
				useStrW += charWidth >> 1;
			} else {
				useStrW += charWidth;
			}
		}
	}
}
