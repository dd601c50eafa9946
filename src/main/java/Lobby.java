public class Lobby extends LobbyH {
  public static final int cursorPos[] =
      {-38, -23, -8, -21, 17, -23, 37, -19, 44, 9, -7, 23, -56, 20, -56, 0};

  public Lobby(GameCanvas gameCanvas) {
    if (DC.LCD_HEIGHT > 240) {
      this.gameCanvas = gameCanvas;
      gameCanvas.isThrowHospital = false;
      gameCanvas.isResult = false;

      // Tall screens skip the looping lobby music when eventRoom is 27 or when
      // process_CheckEventSound() returns nonzero. Smaller screens skip it only when eventRoom is
      // 13.
      if ((gameCanvas.eventRoom != 27) && (gameCanvas.process_CheckEventSound() == 0)) {
        gameCanvas.soundManager.tool_PlaySound("lobby", true);
      }
    } else {
      this.gameCanvas = gameCanvas;
      gameCanvas.isResult = false;
      gameCanvas.isThrowHospital = false;

      if (gameCanvas.eventRoom != 13) {
        gameCanvas.soundManager.tool_PlaySound("lobby", true);
      }
    }
  }

  public void process_PauseApp() {}

  public void process_ResumeApp() {

  }

  /**
   * 소프트키를 정하고 화면을 그린다.
   */
  public void paint() {
    if (DM.DEBUG == 5) System.out.println(" Lobby paint()");
    if (gameCanvas.tutoOn) {
      SetSoftKey("", DM.STR[5]);
    } else {
      if (popup > 0) {
        SetSoftKey(DM.STR[1], "");
      }
    }

    paint2();
  }

  public void paint2() {
    // The process_* steps update state before any drawing, so this frame paints the current
    // positions and notices.
    process_NoticeWorkingDay();
    process_Run();
    process_SellyFrame();
    process_NoticeCured();

    // Drawing order sets the layering: floor and objects first, then the character, then door
    // icons. The map UI, popups and the minimap are drawn later, so they stay on top.
    paint_Lobby();
    paint_Character();
    paint_Door();

    // These two images only appear on working days before hour 18. They shift 5 px on alternate
    // frames to animate.
    if (gameCanvas.workingDay && gameCanvas.timeTodayHours < 18) {
      DC.DrawImage(GameMode.g, imgLobby[6], 310 + ((GameCanvas.mainFrame % 2) * 5) - objX,
          DC.LCD_HEIGHT - 97 - objY, 40);
      DC.DrawImage(GameMode.g, imgLobby[7], 299 + ((GameCanvas.mainFrame % 2) * 5) - objX,
          DC.LCD_HEIGHT - 105 - objY, 40);
    }

    if (stateOfLobby != STATE_TUTORIAL) {
      paint_QuestAlarm();
    }
    paint_Event();
    paint_MapUI();

    // During the tutorial, only the talking box is drawn in this branch. The scroll text, the
    // management panel, popups, NPC balloons and the hot menu are all skipped.
    if (stateOfLobby == STATE_TUTORIAL) {
      gameCanvas.paint_TalkingBox(imgFace, strTutorial[0], cursorOfTalk);
    } else {
      paint_TextScroll();

      if (isManaged) paint_ManagementOfHospital();

      if (popup > 0)
        paint_PopUp();
      else if (talkingNPC > 0) {
        paint_DialogueBalloon();
      }

      if (stateOfLobby == STATE_HOTMENU) {
        hotmenu.paint();
      }
    }

    if (isMiniMapOn) paint_MiniMap();

    if (!gameCanvas.tutoOn) {
      // The figure shown is 5 * dataReliability / 100 using integer division; for example, a
      // reliability of 50 gives 2 and a reliability of 19 gives 0.
      if (gameCanvas.isAlertDeCurePopup) {
        gameCanvas.paint_PopUp(
            DM.STR[102] + (5 * gameCanvas.dataReliability / 100), 128);
      }
    }

    // A key release clears every held direction and puts the player sprite back to frame 4.
    // isRelease is consumed only if at least one direction was set.
    if (stateOfLobby == STATE_LOBBY) {
      if (gameCanvas.isRelease) {
        for (int direct = 0; direct < 4; direct++) {
          if (isDirect[direct]) {
            isDirect[direct] = false;
            lobbyNPC[0].setFrame(4);
            gameCanvas.isRelease = false;
          }
        }
      }
    }
  }

  /**
   * 퀘스트 알람 붙인다.
   * 
   */
  public void paint_QuestAlarm() {
    // eventPlace is read only while eventCheckOn is set; the mark bobs up 2 px on every other
    // frame.
    if (gameCanvas.eventCheckOn == false) {
      return;
    }
    int x = 0;
    int y = 0;

    // Places 5, 9, 10, 11 and 25 share one marker position. Any place not listed draws no marker.
    switch (gameCanvas.eventPlace[gameCanvas.nowEventNum]) {
      case 25:
        x = 153;
        y = -35 + (328);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 17:
        x = 74;
        y = -35 + (100);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 18:
        x = 295;
        y = -35 + (120);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 19:
        x = 255;
        y = -35 + (102);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 20:
        x = 4;
        y = -35 + (260);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 21:
        x = 16;
        y = -35 + (337);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 23:
        x = 297;
        y = -35 + (197);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 5:
        x = 153;
        y = -35 + (328);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 9:
        x = 153;
        y = -35 + (328);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 10:
        x = 153;
        y = -35 + (328);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
      case 11:
        x = 153;
        y = -35 + (328);
        DC.DrawImage(GameMode.g, gameCanvas.imgNumber[3], x - objX,
            DC.LCD_HEIGHT - 294 + y - objY - (GameCanvas.mainFrame % 2) * 2, 20);
        break;
    }
  }

  /**
   * 타일 붙인다.
   * 
   */
  public void paint_Tile() {
    // The floor is filled as two 160-pixel halves, left and right, each with its own colour chosen
    // by the lobby theme; unknown themes use the default colours.
    switch (gameCanvas.dataNowLobby) {
      case 0:
        DC.SetColor(GameMode.g, 0xffffff);
        break;
      case 1:
        DC.SetColor(GameMode.g, 0xffffff);
        break;
      case 2:
        DC.SetColor(GameMode.g, 0xf5e7e4);
        break;
      case 3:
        DC.SetColor(GameMode.g, 0xfffde8);
        break;
      case 4:
        DC.SetColor(GameMode.g, 0xffe7dd);
        break;
      case 5:
        DC.SetColor(GameMode.g, 0xffffff);
        break;
      case 6:
        DC.SetColor(GameMode.g, 0xefeddf);
        break;
      default:
        DC.SetColor(GameMode.g, 0xffffff);
        break;
    }
    DC.FillRect(GameMode.g, 0 - objX, 0, 160, DC.LCD_HEIGHT);

    switch (gameCanvas.dataNowLobby) {
      case 0:
        DC.SetColor(GameMode.g, 0xdedfde);
        break;
      case 1:
        DC.SetColor(GameMode.g, 0xdedfde);
        break;
      case 2:
        DC.SetColor(GameMode.g, 0xc6b5b0);
        break;
      case 3:
        DC.SetColor(GameMode.g, 0xf3edba);
        break;
      case 4:
        DC.SetColor(GameMode.g, 0xffcbba);
        break;
      case 5:
        DC.SetColor(GameMode.g, 0xdedfde);
        break;
      case 6:
        DC.SetColor(GameMode.g, 0xe3dec8);
        break;
      default:
        DC.SetColor(GameMode.g, 0xdedfde);
        break;
    }
    DC.FillRect(GameMode.g, 160 - objX, 0, 160, DC.LCD_HEIGHT);

    // Tiles form a staggered grid 8 px apart vertically; odd rows are offset by 16 px.
    for (int i = 0; i < 50; i++) {
      for (int j = 0; j < 11; j++) {
        mapX = ((j * 32) + ((i % 2) * 16));
        mapY = (DC.LCD_HEIGHT - 316) + (i * 8);
        // On odd rows, column 10 would start at 336, which lies past the 320-pixel span of the two
        // floor halves, so it is skipped.
        if (((i % 2) != 1) || (j != 10)) {

          // Themes 1 and 5 draw every BASEMAP tile. Themes 0, 2, 3 and 4 draw THEMEMAP tiles only
          // where BASEMAP is below 5. Theme 6 draws BASEMAP tiles below 5, and any other theme
          // draws no tiles.
          switch (gameCanvas.dataNowLobby) {
            case 0:
              if (LobbyH.BASEMAP[i][j] < 5)
                DC.DrawImage(GameMode.g, imgTile[LobbyH.THEMEMAP[i][j]], mapX - objX,
                    mapY - objY, 33);
              break;
            case 1:
              DC.DrawImage(GameMode.g, imgTile[LobbyH.BASEMAP[i][j]], mapX - objX, mapY - objY,
                  33);
              break;
            case 2:
              if (LobbyH.BASEMAP[i][j] < 5)
                DC.DrawImage(GameMode.g, imgTile[LobbyH.THEMEMAP[i][j]], mapX - objX, mapY - objY,
                    33);
              break;
            case 3:
              if (LobbyH.BASEMAP[i][j] < 5)
                DC.DrawImage(GameMode.g, imgTile[LobbyH.THEMEMAP[i][j]], mapX - objX, mapY - objY,
                    33);
              break;
            case 4:
              if (LobbyH.BASEMAP[i][j] < 5)
                DC.DrawImage(GameMode.g, imgTile[LobbyH.THEMEMAP[i][j]], mapX - objX, mapY - objY,
                    33);
              break;
            case 5:
              DC.DrawImage(GameMode.g, imgTile[LobbyH.BASEMAP[i][j]], mapX - objX, mapY - objY, 33);
              break;

            case 6:
              if (LobbyH.BASEMAP[i][j] < 5)
                DC.DrawImage(GameMode.g, imgTile[LobbyH.BASEMAP[i][j]], mapX - objX, mapY - objY,
                    33);
              break;

          }

        }
      }
    }
  }

  /**
   * 로비 붙인다.
   * 
   */
  public void paint_Lobby() {

    if (lobbyNPC[0].getPosX() * BLOCKSIZEX < (DC.LCD_WIDTH / 2)) {
      objX = 0;
      dispX = lobbyNPC[0].getPosX();
    } else if (((LobbyH.LOBBYMAP[0].length) - lobbyNPC[0].getPosX() - 1) * BLOCKSIZEX <= (DC.LCD_WIDTH / 2)) {
      objX = (LobbyH.LOBBYMAP[0].length - (DC.LCD_WIDTH / BLOCKSIZEX)) * BLOCKSIZEX;
      dispX =
          (lobbyNPC[0].getPosX()) - (LobbyH.LOBBYMAP[0].length - (DC.LCD_WIDTH / BLOCKSIZEX));
    } else {
      // In the middle band the camera follows the player, and dispX stays fixed at the centre
      // column (LCD_WIDTH / 2 / BLOCKSIZEX).
      objX = (lobbyNPC[0].getPosX() - ((DC.LCD_WIDTH / 2) / BLOCKSIZEX)) * BLOCKSIZEX;
      dispX = ((DC.LCD_WIDTH / 2) / BLOCKSIZEX);
    }

    // Rows 0 to 2 pin the view to the top, rows above 24 pin it to the bottom eight rows, and any
    // other row keeps the player on screen row 3.
    if (lobbyNPC[0].getPosY() < 3) {
      objY = 0;
      dispY = lobbyNPC[0].getPosY();
    } else if (lobbyNPC[0].getPosY() > 24) {
      objY = (LobbyH.LOBBYMAP.length - 8) * BLOCKSIZEY;
      dispY = lobbyNPC[0].getPosY() - (LobbyH.LOBBYMAP.length - 8);
    } else {
      objY = (lobbyNPC[0].getPosY() - 3) * BLOCKSIZEY;
      dispY = 3;
    }
    // This shift runs after the clamping, so every tile, object and door position drawn below
    // includes the extra 112 pixels. Changing it moves the whole scene vertically, not just one
    // branch.
    objY -= 112;
    paint_Tile();



    DC.DrawImage(GameMode.g, imgLobby[10], 117 - objX, DC.LCD_HEIGHT - 259 - objY, 24);

    DC.DrawImage(GameMode.g, imgLobby[0], 299 - objX, DC.LCD_HEIGHT - 61 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[1], 113 - objX, DC.LCD_HEIGHT + 49 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[2], 253 - objX, DC.LCD_HEIGHT - 159 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[2], 289 - objX, DC.LCD_HEIGHT - 141 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[5], 0 - objX, DC.LCD_HEIGHT - 20 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[4], 0 - objX, DC.LCD_HEIGHT + 65 - objY, 36);

    DC.DrawImage(GameMode.g, imgObject[6], 40 - objX, DC.LCD_HEIGHT - 159 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[8], 9 - objX, DC.LCD_HEIGHT - 227 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[7], 207 - objX, DC.LCD_HEIGHT - 254 - objY, 36);
    // Theme 5 places imgObject[0] 10 px to the right and 5 px higher than the other themes do.
    if (gameCanvas.dataNowLobby == 5) {
      DC.DrawImage(GameMode.g, imgObject[0], 127 - objX, DC.LCD_HEIGHT - 162 - objY, 36);
    } else {
      DC.DrawImage(GameMode.g, imgObject[0], 117 - objX, DC.LCD_HEIGHT - 157 - objY, 36);
    }
    DC.DrawImage(GameMode.g, imgObject[1], 198 - objX, DC.LCD_HEIGHT - 142 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[2], 4 - objX, DC.LCD_HEIGHT - 128 - objY, 36);

    DC.DrawImage(GameMode.g, imgObject[3], 64 - objX, DC.LCD_HEIGHT - 92 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[3], 94 - objX, DC.LCD_HEIGHT - 78 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[3], 124 - objX, DC.LCD_HEIGHT - 64 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[4], -objX, DC.LCD_HEIGHT - 82 - objY, 36);
    DC.DrawImage(GameMode.g, imgObject[5], 29 - objX, DC.LCD_HEIGHT - 46 - objY, 36);

    DC.DrawImage(GameMode.g, imgLobby[8], 21 - objX, DC.LCD_HEIGHT - 159 - objY, 36);
    DC.DrawImage(GameMode.g, imgLobby[9], 133 - objX, DC.LCD_HEIGHT - 179 - objY, 36);

    // Tile code 10 under the player shows imgLobby[3]; paint_Door and paint_Event treat the same
    // code as a location.
    if (LobbyH.LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0]
        .getPosX()] == 10) {
      DC.DrawImage(GameMode.g, imgLobby[3], 131 - objX, DC.LCD_HEIGHT - 177 - objY, 36);
    }
  }

  /**
   * 지금 어디냐에 대한 말풍선
   * 
   * @param x x좌표
   * @param y y좌표
   */
  public void paint_WhereIs2(int x, int y) {
    paint_UIBox(x - 50, y - 5, 100);
    paint_YellowBox(x, y - 2, 90, 15);
  }

  /**
   * Three overlapping rectangles, each narrower and taller than the one before it, give the box
   * stepped corners. Every edge is inset by 1 or 2 px.
   */
  public void paint_YellowBox(int x, int y, int width, int height) {
    DC.SetColor(GameMode.g, 255, 245, 216);
    DC.FillRect(GameMode.g, x - width / 2, y + 2, width, height - 4);
    DC.FillRect(GameMode.g, x - width / 2 + 1, y + 1, width - 2, height - 2);
    DC.FillRect(GameMode.g, x - width / 2 + 2, y, width - 4, height);
  }


  public void paint_Door() {
    // Door icons alternate between imgLobby[11] and [12] every 2 frames; code 10 instead bobs
    // imgLobby[13] by 2 px.
    frmDoorIcon++;
    // The door tile codes here match the cases in paint_Event, so the icon and the location label
    // appear together.
    switch (LobbyH.LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()]) {
      case 10:
        DC.DrawImage(GameMode.g, imgLobby[13], 150 - objX,
            DC.LCD_HEIGHT - 194 + 77 - 2 - 30 - 100 - objY + (frmDoorIcon / 2 % 2) * 2, 20);
        break;
      case 6:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 295 - objX,
            DC.LCD_HEIGHT - 194 + 120 - 2 - 25 - 100 - objY, 20);

        break;
      case 7:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 297 - objX,
            DC.LCD_HEIGHT - 194 + 197 - 2 - 25 - 100 - objY, 20);
        break;
      case 5:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 255 - objX,
            DC.LCD_HEIGHT - 194 + 102 - 2 - 25 - 100 - objY, 20);
        break;
      case 4:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 74 - objX,
            DC.LCD_HEIGHT - 194 + 100 - 2 - 25 - 100 - objY, 20);
        break;
      case 3:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 153 - objX,
            DC.LCD_HEIGHT - 194 + 328 - 2 - 25 - 100 - objY, 20);
        break;
      case 8:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 4 - objX,
            DC.LCD_HEIGHT - 194 + 260 - 2 - 25 - 100 - objY, 20);
        break;
      case 9:
        DC.DrawImage(GameMode.g, imgLobby[11 + frmDoorIcon / 2 % 2], 16 - objX,
            DC.LCD_HEIGHT - 194 + 337 - 2 - 25 - 100 - objY, 20);
        break;
    }
  }

  /**
   * 로비 텍스트 붙인다.
   */
  public void paint_TextScroll() {
    // process_Scroll runs first so cursorOfScroll is current before the highlight and the text are
    // chosen.
    process_Scroll();

    // 깜빡이는 강조 배경
    if ((cursorOfScroll == 2) || (cursorOfScroll == 0)) {
      if ((GameCanvas.mainFrame % 4) < 2) {
        DC.SetColor(GameMode.g, 16769624);
        DC.FillRect(GameMode.g, (DC.LCD_HCENTER - 12), DC.LCD_HEIGHT - 4, 92, 1);
        DC.SetColor(GameMode.g, 16773519);
        DC.FillRect(GameMode.g, (DC.LCD_HCENTER - 12), DC.LCD_HEIGHT - 8, 92, 4);
        DC.SetColor(GameMode.g, 16776894);
        DC.FillRect(GameMode.g, (DC.LCD_HCENTER - 12), DC.LCD_HEIGHT - 18, 92, 10);
        DC.SetColor(GameMode.g, 0xffffff);
        DC.FillRect(GameMode.g, (DC.LCD_HCENTER - 12), DC.LCD_HEIGHT - 15, 92, 4);
      }
    }

    gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 10, DC.LCD_HCENTER - 80);
    // The message is DM.STR[396 + cursorOfScroll] and it moves left 1 px per frame.
    gameCanvas.xFontB.tool_DrawText3(GameMode.g, 0, DM.STR[396 + cursorOfScroll],
        DC.LCD_WIDTH - 42 - frameOfScroll * 1, DC.LCD_HEIGHT - 16);

    // The scroll restarts once the offset exceeds 100 plus the string length, which lets the text
    // leave the screen fully before it reappears.
    if ((frameOfScroll * 1) > (100 + GameCanvas.tool_GetStrLen(DM.STR[396 + cursorOfScroll]))) {
      frameOfScroll = 0;
    }

    frameOfScroll++;
    // The spacing is reset so later xFontB text is not clipped to the scroll area.
    gameCanvas.xFontB.tool_SetSpace(0, 0);
  }

  /**
   * 로비 이벤트 띄운다.
   */
  public void paint_Event() {
    // Each location tile code shows its name in a balloon at the top centre. Codes 3 to 10 map to
    // strings 103 to 110, except code 10, which maps to 110 while codes 3 to 9 map to 103 to 109.
    switch (LobbyH.LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()]) {
      case 10:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[110], DC.LCD_HCENTER, 30, 17);
        break;
      case 6:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[106], DC.LCD_HCENTER, 30, 17);
        break;
      case 7:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[107], DC.LCD_HCENTER, 30, 17);
        break;
      case 5:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[105], DC.LCD_HCENTER, 30, 17);
        break;
      case 4:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[104], DC.LCD_HCENTER, 30, 17);
        break;
      case 3:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[103], DC.LCD_HCENTER, 30, 17);
        break;
      case 8:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[108], DC.LCD_HCENTER, 30, 17);
        break;
      case 9:
        paint_WhereIs2(DC.LCD_HCENTER, 30);
        DC.SetColor(GameMode.g, 0, 0, 0);
        DC.DrawString(GameMode.g, DM.STR[109], DC.LCD_HCENTER, 30, 17);
        break;
    }
  }
}
