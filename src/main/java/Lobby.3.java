public class Lobby extends LobbyH {

    /**
     * Eight (x, y) offset pairs from screen centre, one per mini-map location; entry i sits at
     * indices 2*i and 2*i+1, so valid location indexes are 0 to 7.
     */
    public static final int[] cursorPos = {
        -38,
        -23,
        -8,
        -21,
        17,
        -23,
        37,
        -19,
        44,
        9,
        -7,
        23,
        -56,
        20,
        -56,
        0
    };

	/**
	 * Draws the mini-map panel, the quest marker, the blinking cursor on the selected location and
	 * its caption; later fills overdraw earlier ones, so the order of calls sets the layering.
	 */
	public void paint_MiniMap() {
		// Each colour is drawn as two overlapping rects, one inset horizontally and one
		// vertically, which leaves the corners cut and gives a rounded frame.
		DC.SetColor(GameMode.g, 255, 255, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 - 10,
				DC.LCD_VCENTER - 68 + 1, 148, 134);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 1 - 10,
				DC.LCD_VCENTER - 68, 146, 136);
		DC.SetColor(GameMode.g, 0, 5, 196);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 1 - 10,
				DC.LCD_VCENTER - 68 + 2, 146, 132);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 2 - 10,
				DC.LCD_VCENTER - 68 + 1, 144, 134);
		DC.SetColor(GameMode.g, 221, 223, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 2 - 10,
				DC.LCD_VCENTER - 68 + 3, 144, 130);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 3 - 10,
				DC.LCD_VCENTER - 68 + 2, 142, 132);
		DC.SetColor(GameMode.g, 129, 153, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 3 - 10,
				DC.LCD_VCENTER - 68 + 4, 142, 128);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 64 + 4 - 10,
				DC.LCD_VCENTER - 68 + 3, 140, 130);

		// 封面
		DC.DrawImage(GameMode.g, this.imgMiniMapLobby[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 60, 17);

		// 封底
		DC.DrawImage(GameMode.g, this.imgMiniMapSame[1], DC.LCD_HCENTER, DC.LCD_VCENTER + 61 + 3, 33);

		DC.SetColor(GameMode.g, 255, 255, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32, DC.LCD_VCENTER - 8 - 68
				+ 1, 64, 19);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 1, DC.LCD_VCENTER - 8
				- 68, 62, 21);
		DC.SetColor(GameMode.g, 0, 5, 196);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 1, DC.LCD_VCENTER - 8
				- 68 + 2, 62, 17);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 2, DC.LCD_VCENTER - 8
				- 68 + 1, 60, 19);
		DC.SetColor(GameMode.g, 129, 153, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 2, DC.LCD_VCENTER - 8
				- 68 + 3, 60, 15);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 3, DC.LCD_VCENTER - 8
				- 68 + 2, 58, 17);
		DC.SetColor(GameMode.g, 221, 223, 255);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 3, DC.LCD_VCENTER - 8
				- 68 + 4, 58, 13);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 32 + 4, DC.LCD_VCENTER - 8
				- 68 + 3, 56, 15);

		// 事件位置標記
		int cursorOfQuest = 0;
		// Any event place not listed leaves the marker on location 0.
		if (gameCanvas.eventCheckOn) {
			switch (this.gameCanvas.eventPlace[this.gameCanvas.nowEventNum]) {
			case 23:
				cursorOfQuest = 4;
				break;
			case 9: case 10: case 11: case 25: case 5:
				cursorOfQuest = 5;
				break;
			case 21:
				cursorOfQuest = 6;
				break;
			case 20:
				cursorOfQuest = 7;
				break;
			case 19:
				cursorOfQuest = 2;
				break;
			case 18:
				cursorOfQuest = 3;
				break;
			case 17:
				cursorOfQuest = 0;
				break;
			}
			DC.DrawImage(GameMode.g, this.imgMiniMapSame[3],
					DC.LCD_HCENTER + cursorPos[cursorOfQuest * 2] + 2,
					DC.LCD_VCENTER + cursorPos[cursorOfQuest * 2 + 1] - 30 - 5, 20);
		}
		// Adding mainFrame % 2 moves the cursor down one pixel on every other frame, making it
		// bob.
		DC.DrawImage(GameMode.g, this.imgMiniMapSame[2],
				DC.LCD_HCENTER + cursorPos[cursorOfMiniMap * 2] + 2,
				DC.LCD_VCENTER + cursorPos[cursorOfMiniMap * 2 + 1] - 30
						+ (GameCanvas.mainFrame % 2), 20);

		// 對話框底圖
		DC.SetColor(GameMode.g, 70, 96, 205);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 55 - 10, DC.LCD_VCENTER + 15, 130, 35);
		DC.SetColor(GameMode.g, 101, 124, 221);
		DC
				.FillRect(GameMode.g, DC.LCD_HCENTER - 55 + 1 - 10,
						DC.LCD_VCENTER + 15 + 1, 128, 33);
		DC.SetColor(GameMode.g, 154, 172, 251);
		DC
				.FillRect(GameMode.g, DC.LCD_HCENTER - 55 + 2 - 10,
						DC.LCD_VCENTER + 15 + 2, 126, 31);
		DC.SetColor(GameMode.g, 197, 208, 255);
		DC
				.FillRect(GameMode.g, DC.LCD_HCENTER - 55 + 3 - 10,
						DC.LCD_VCENTER + 15 + 3, 124, 29);

		// Caption strips in the image are 50 pixels wide each; location 2 uses x 100 with width
		// 150 - 100 = 50. cursorOfMiniMap must stay below 8 so that size[cursorOfMiniMap + 1]
		// exists.
		int[] size = {0,50,100,150,200,250,300,350,400};
		this.gameCanvas.tool_DrawClippedImage(imgMiniMapLobby[1], DC.LCD_HCENTER
				- 52, DC.LCD_VCENTER - 3, size[cursorOfMiniMap], 0,
				size[cursorOfMiniMap + 1] - size[cursorOfMiniMap], 13);
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50 - 10, DC.LCD_HCENTER - 50 - 10);
		// Location names are consecutive strings starting at index 94.
		this.gameCanvas.xFontB.tool_DrawText(GameMode.g, 0, DM.STR[94 + cursorOfMiniMap], DC.LCD_HCENTER
				- 50 - 10, DC.LCD_VCENTER + 20);
		this.gameCanvas.xFontB.tool_SetSpace(0, 0);

		DC.DrawImage(GameMode.g, this.imgMiniMapSame[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 66, 3);
	}

	/**
	 * Draws a red box with cut corners; W must be at least 6 and H at least 6 for every inner rect
	 * to keep a non-negative size.
	 */
	public void paint_RedBox(int x, int y, int W, int H) {

		DC.SetColor(GameMode.g, 196, 0, 42);
		DC.FillRect(GameMode.g, x, y + 1, W,
				H - 2);
		DC.FillRect(GameMode.g, x + 1, y, W - 2, H);
		DC.SetColor(GameMode.g, 255, 221, 228);
		DC.FillRect(GameMode.g, x + 1, y + 2,
				W - 2, H - 4);
		DC.FillRect(GameMode.g, x + 2, y + 1,
				W - 4, H - 2);
		DC.SetColor(GameMode.g, 255, 129, 156);
		DC.FillRect(GameMode.g, x + 2, y + 3,
				W - 4, H - 6);
		DC.FillRect(GameMode.g, x + 3, y + 2,
				W - 6, H - 4);
	}
}
