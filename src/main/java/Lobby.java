/*
 * Runs the lobby screen: each paint() call first advances logic (working-hours popup, spawning and
 * removing wandering characters, the player's step, end-of-day alert) and then draws the scrolling
 * tile map, scenery, characters sorted by row, labels, status bars and any open overlay. The
 * player is lobbyNPC[0] and slots 1 to 4 hold wanderers, all moving on the LOBBYMAP grid;
 * paint_Lobby sets the camera offsets objX/objY that later map drawing subtracts. keyPressed
 * routes input by the shared mode fields stateOfLobby, isMiniMapOn, popup and isManaged.
 * process_InitValue must run before process_InitImage, which reads the slots it creates.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Lobby extends LobbyH {
  /**
   * Eight x,y offset pairs from the screen centre, read as cursorPos[c*2] and cursorPos[c*2+1] for
   * minimap cursor c in 0..7. paint_MiniMap uses them both for the quest marker and for the
   * selected place. Example: c = 2 gives (17, -23), so that marker is drawn at x LCD_HCENTER + 17
   * + 2.
   */
  public static final int cursorPos[] =
      {-38, -23, -8, -21, 17, -23, 37, -19, 44, 9, -7, 23, -56, 20, -56, 0};

  /**
   * Both branches store the canvas and clear isThrowHospital and isResult; they differ only in
   * when lobby music is skipped. On screens taller than 240 it is skipped when eventRoom is 27 or
   * process_CheckEventSound returns nonzero; on smaller screens only when eventRoom is 13.
   */
  public Lobby(GameCanvas gameCanvas) {
    if (DC.LCD_HEIGHT > 240) {
      this.gameCanvas = gameCanvas;
      gameCanvas.isThrowHospital = false;
      gameCanvas.isResult = false;

      // The && short-circuits, so process_CheckEventSound is only called when eventRoom is not 27.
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
    // In the tutorial the left soft key is blank and the right one shows DM.STR[5]; with a popup
    // open only the left label is set. When neither applies SetSoftKey is not called here, so the
    // labels set earlier remain.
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
    // The process_ steps run before any drawing so this frame already reflects them:
    // process_NoticeWorkingDay may open popup 17, process_Run sets isTimeStop and numNPC, which
    // the sort inside paint_Character relies on, and process_SellyFrame moves the player before
    // the camera is computed.
    process_NoticeWorkingDay();
    process_Run();
    process_SellyFrame();
    process_NoticeCured();

    // paint_Lobby must come first among the draw calls because it computes objX, objY, dispX and
    // dispY, which paint_Character, paint_Door and the images below all use.
    paint_Lobby();
    paint_Character();
    paint_Door();

    // These two images are drawn only on working days before 18 o'clock; their x shifts by 5 px on
    // odd mainFrame values, so they jitter every other frame.
    if (gameCanvas.workingDay && gameCanvas.timeTodayHours < 18) {
      DC.DrawImage(GameMode.g, imgLobby[6], 310 + ((GameCanvas.mainFrame % 2) * 5) - objX,
          DC.LCD_HEIGHT - 97 - objY, 40);
      DC.DrawImage(GameMode.g, imgLobby[7], 299 + ((GameCanvas.mainFrame % 2) * 5) - objX,
          DC.LCD_HEIGHT - 105 - objY, 40);
    }

    // The quest marker is hidden during the tutorial.
    if (stateOfLobby != STATE_TUTORIAL) {
      paint_QuestAlarm();
    }
    paint_Event();
    paint_MapUI();

    // In the tutorial only the talking box is drawn; the scrolling text, management panel, popups,
    // dialogue balloon and hotmenu are all skipped.
    if (stateOfLobby == STATE_TUTORIAL) {
      gameCanvas.paint_TalkingBox(imgFace, strTutorial[0], cursorOfTalk);
    } else {
      paint_TextScroll();

      if (isManaged) paint_ManagementOfHospital();

      // A popup hides the dialogue balloon: the balloon is drawn only when no popup is open and
      // talkingNPC is nonzero.
      if (popup > 0)
        paint_PopUp();
      else if (talkingNPC > 0) {
        paint_DialogueBalloon();
      }

      if (stateOfLobby == STATE_HOTMENU) {
        hotmenu.paint();
      }
    }

    // The minimap is drawn after the popups and the management panel, so it covers them.
    if (isMiniMapOn) paint_MiniMap();

    if (!gameCanvas.tutoOn) {
      if (gameCanvas.isAlertDeCurePopup) {
        // Shows the loss the alert will apply, 5 * dataReliability / 100 in integer arithmetic,
        // which is the amount keyPressed subtracts for a non-negative reliability. With
        // reliability 73 this appends 3.
        gameCanvas.paint_PopUp(
            DM.STR[102] + (5 * gameCanvas.dataReliability / 100), 128);
      }
    }

    // After a key release, any direction flag still set is cleared and the player is put on frame
    // 4, the frame also used when standing still. isRelease is reset only when at least one flag
    // was set.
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
    // Draws the bobbing marker over the lobby spot of the active event. Each x and each value
    // added to -35 equal the coordinates paint_Door uses for the matching tile, so with the -294
    // base the marker sits 8 px above that tile's door icon (LCD_HEIGHT - 329 + n against
    // LCD_HEIGHT - 321 + n). eventPlace values 5, 9, 10, 11 and 25 share the tile-3 spot; values
    // not listed draw nothing.
    if (gameCanvas.eventCheckOn == false) {
      return;
    }
    int x = 0;
    int y = 0;

    // eventPlace 17, 18, 19, 20, 21 and 23 sit over the tiles whose action key in keyPressedLobby
    // calls setState with that same number: 17 on tile 4, 18 on tile 6, 19 on tile 5, 20 on tile
    // 8, 21 on tile 9 and 23 on tile 7.
    switch (gameCanvas.eventPlace[gameCanvas.nowEventNum]) {
      case 25:
        x = 153;
        y = -35 + (328);
        // The marker rises 2 px on odd mainFrame values.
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
    // Fills the left and right 160-px halves of the map with two colours chosen by dataNowLobby,
    // then lays a staggered grid of 50 rows by 11 tiles over them. Themes 1 and 5 draw every
    // BASEMAP tile; themes 0, 2, 3 and 4 draw THEMEMAP tiles where BASEMAP is below 5; theme 6
    // draws BASEMAP tiles where BASEMAP is below 5; any other value leaves only the two fills.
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
    // The fills move with objX but not objY and always span the full screen height.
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

    // Rows are 8 px apart and tiles 32 px apart, with odd rows shifted right by 16 px. For row i =
    // 3 and column j = 2 the tile lands at mapX 80 and mapY LCD_HEIGHT - 292 before the camera
    // offsets. mapX and mapY are fields reused as scratch values.
    for (int i = 0; i < 50; i++) {
      for (int j = 0; j < 11; j++) {
        mapX = ((j * 32) + ((i % 2) * 16));
        mapY = (DC.LCD_HEIGHT - 316) + (i * 8);
        // Odd rows skip j = 10, so they hold 10 tiles against 11 on even rows.
        if (((i % 2) != 1) || (j != 10)) {

          // The image index comes straight from the LobbyH maps, so every map value drawn must be
          // a valid index into imgTile, which process_InitImage loads for the current theme.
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

    // Chooses the horizontal camera in three zones. While the player's pixel x is left of the
    // screen midpoint the camera stays at 0 and dispX is the player's column; when at most half a
    // screen of map lies to the player's right, the camera is pinned so the last map column meets
    // the screen edge and dispX counts from there; otherwise the camera follows so the player
    // stays at column (LCD_WIDTH/2)/BLOCKSIZEX.
    if (lobbyNPC[0].getPosX() * BLOCKSIZEX < (DC.LCD_WIDTH / 2)) {
      objX = 0;
      dispX = lobbyNPC[0].getPosX();
    } else if (((LobbyH.LOBBYMAP[0].length) - lobbyNPC[0].getPosX() - 1) * BLOCKSIZEX <= (DC.LCD_WIDTH / 2)) {
      objX = (LobbyH.LOBBYMAP[0].length - (DC.LCD_WIDTH / BLOCKSIZEX)) * BLOCKSIZEX;
      dispX =
          (lobbyNPC[0].getPosX()) - (LobbyH.LOBBYMAP[0].length - (DC.LCD_WIDTH / BLOCKSIZEX));
    } else {
      objX = (lobbyNPC[0].getPosX() - ((DC.LCD_WIDTH / 2) / BLOCKSIZEX)) * BLOCKSIZEX;
      dispX = ((DC.LCD_WIDTH / 2) / BLOCKSIZEX);
    }

    // Vertically the player stays on screen row 3 while on map rows 3 to 24; above row 3 the
    // camera stays at 0, and below row 24 it shows the last 8 map rows. For example posY 10 gives
    // objY = 7 * BLOCKSIZEY and dispY = 3 before the adjustment below.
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
    // Every drawing that subtracts objY moves 112 px lower. dispX and dispY, used only to place
    // the player, are not affected.
    objY -= 112;
    // Tiles go first so the scenery images below are drawn over them.
    paint_Tile();



    // Fixed scenery is placed in map coordinates and shifted by the camera. imgLobby images are
    // the same for every theme, while imgObject comes from the "theme_" set of dataNowLobby, so a
    // theme change only swaps these objects and the tiles.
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
    // Theme 5 places imgObject[0] 10 px further right and 5 px higher than the other themes.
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

    // This image is added only while the player stands on a tile of value 10, the tile where the
    // action key opens the management panel.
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
    // Draws a 100-px bar centred on x with a 90 by 15 yellow box inside it, the background for the
    // place names drawn by paint_Event.
    paint_UIBox(x - 50, y - 5, 100);
    paint_YellowBox(x, y - 2, 90, 15);
  }

  public void paint_YellowBox(int x, int y, int width, int height) {
    // Three overlapping fills, each 1 px narrower on both sides and 1 px taller at top and bottom,
    // leave the corners stepped. With width 90 and height 15 they are 90x11 at y+2, 88x13 at y+1
    // and 86x15 at y, all centred on x.
    DC.SetColor(GameMode.g, 255, 245, 216);
    DC.FillRect(GameMode.g, x - width / 2, y + 2, width, height - 4);
    DC.FillRect(GameMode.g, x - width / 2 + 1, y + 1, width - 2, height - 2);
    DC.FillRect(GameMode.g, x - width / 2 + 2, y, width - 4, height);
  }


  public void paint_Door() {
    // frmDoorIcon grows once per call, so frmDoorIcon / 2 % 2 flips every second frame: on most
    // tiles it alternates imgLobby[11] and imgLobby[12], and on tile 10 it bobs imgLobby[13] by 2
    // px. Only the tile under the player gets an icon; tiles without a case draw nothing.
    frmDoorIcon++;
    switch (LobbyH.LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()]) {
      case 10:
        // The chained constants reduce to LCD_HEIGHT - 249 here, while the other cases reduce to
        // LCD_HEIGHT - 321 plus their listed value.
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
    // Selects the message with process_Scroll and draws DM.STR[396 + cursorOfScroll] moving left
    // by 1 px per call from x = LCD_WIDTH - 42.
    process_Scroll();

    // 깜빡이는 강조 배경
    if ((cursorOfScroll == 2) || (cursorOfScroll == 0)) {
      // The highlight shows on two of every four frames (mainFrame % 4 of 0 or 1), and only for
      // messages 0 and 2, which process_Scroll picks on working days before 9 o'clock and from 9
      // to 17.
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
    gameCanvas.xFontB.tool_DrawText3(GameMode.g, 0, DM.STR[396 + cursorOfScroll],
        DC.LCD_WIDTH - 42 - frameOfScroll * 1, DC.LCD_HEIGHT - 16);

    // The offset wraps once it passes 100 px beyond the text width. A 60-px string restarts when
    // frameOfScroll reaches 161, and the increment below then makes it 1.
    if ((frameOfScroll * 1) > (100 + GameCanvas.tool_GetStrLen(DM.STR[396 + cursorOfScroll]))) {
      frameOfScroll = 0;
    }

    frameOfScroll++;
    // Restores the font spacing to 0,0 so later xFontB drawing starts from that state.
    gameCanvas.xFontB.tool_SetSpace(0, 0);
  }

  /**
   * 로비 이벤트 띄운다.
   */
  public void paint_Event() {
    // Names the place under the player in a box at the top of the screen. Each tile value n from 3
    // to 10 shows DM.STR[100 + n]; tile 7, for example, shows DM.STR[107]. Other tile values show
    // no box.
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


public void paint_DialogueBalloon(){
	// Builds a 176 by 51 balloon from grey, dark grey and white fills whose 1-px insets step the
	// corners, then places strNPCWords[0] by its measured width.
	DC.SetColor(g, 0xC2C2C2);
	DC.FillRect(g, DC.LCD_HCENTER-88, 23, 176, 47);
	DC.FillRect(g, DC.LCD_HCENTER-87, 22, 174, 49);
	DC.FillRect(g, DC.LCD_HCENTER-86, 21, 172, 51);
	DC.SetColor(g, 0x727272);
	DC.FillRect(g, DC.LCD_HCENTER-87, 23, 174, 47);
	DC.FillRect(g, DC.LCD_HCENTER-86, 22, 172, 49);
	DC.SetColor(g, 0xFFFFFF);
	DC.FillRect(g, DC.LCD_HCENTER-86, 24, 172, 45);
	DC.FillRect(g, DC.LCD_HCENTER-85, 23, 170, 47);
	gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-84,DC.LCD_HCENTER-84);
	// Text wider than 324 px starts at y 26 and text wider than 164 px at y 34, both from the left
	// margin; text up to 164 px is centred by subtracting half its width and drawn at y 41.
	if(gameCanvas.tool_GetStrLen(strNPCWords[0])>324){
		gameCanvas.xFontB.tool_DrawText(g, 0, strNPCWords[0], DC.LCD_HCENTER-84, 26);
	}
	else if(gameCanvas.tool_GetStrLen(strNPCWords[0])>164){
		gameCanvas.xFontB.tool_DrawText(g, 0, strNPCWords[0], DC.LCD_HCENTER-84, 34);
	}
	else{
		gameCanvas.xFontB.tool_DrawText(g,0,strNPCWords[0],DC.LCD_HCENTER-gameCanvas.tool_GetStrLen(strNPCWords[0])/2,41);
	}
}
public void paint_Character(){
	// Draws the player and the wanderers in the row order from process_SelectSort, so characters
	// on lower rows overlap those above them. Before drawing each one it checks adjacency to the
	// player through process_SellyMeetsNPC. The player is drawn at its screen cell dispX, dispY;
	// wanderers at map cell times block size minus the camera offsets.
	int pY = 0, pX = 0;
	int temp2;
	process_SelectSort();
	for(int i=0;i<numNPC;i++){
		pX = pY = 0;
		// For index 0 the adjacency tests compare the player with itself and never match, so the
		// call can only reach its last branch, which clears the player's dialogue flag whenever
		// talkingNPC is 0.
		process_SellyMeetsNPC(arrIndex[i]);
		if(arrIndex[i]==0){
			// The player sheet has five frames side by side; frame 4, set when standing still, is
			// the fifth column.
			gameCanvas.tool_DrawClippedImage(imgSelly[lobbyNPC[0].getViewDirect()], 8+ dispX*BLOCKSIZEX - imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/10,DC.LCD_HEIGHT - 195-12-21 + 151 + dispY*BLOCKSIZEY - imgSelly[lobbyNPC[0].getViewDirect()].getHeight(), imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/5*lobbyNPC[0].getFrame(), 0, imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/5, imgSelly[lobbyNPC[0].getViewDirect()].getHeight());
		}
		else{
			// Wanderers animate and move only while time runs, before they reach their goal and
			// outside a conversation; otherwise they are drawn on their last frame.
			if(!gameCanvas.isTimeStop&&!lobbyNPC[arrIndex[i]].getIsGoal()&&!lobbyNPC[arrIndex[i]].getIsDialogue()){
				// The pattern routine points the key toward the wanderer's end cell, or marks the
				// goal as reached.
				if(lobbyNPC[arrIndex[i]].getPattern()==1){
					process_DirectPattern1(arrIndex[i]);
				}
				else if(lobbyNPC[arrIndex[i]].getPattern()==2){
					process_DirectPattern2(arrIndex[i]);
				}
				// temp2 keeps the facing from before this step so a change can be detected below.
				temp2 = lobbyNPC[arrIndex[i]].getViewDirect();
				if(lobbyNPC[arrIndex[i]].getViewDirect()==1){
					// Work happens only on even YFrame values, with frame = (YFrame/2) % 4.
					// Tracing YFrame 0, 2, 4, 6: frame 0 moves, frame 1 picks a direction from the
					// key, frame 2 moves, frame 3 picks again, so a wanderer steps one cell every
					// four calls, using the direction chosen two calls earlier. The other three
					// facings repeat this step.
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==0){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					// On the moving frames 0 and 2 the sprite is drawn 4 px lower when facing 0.
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pY = 4;
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==3){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					// On frames 0 and 2, facing 3 shifts the sprite 8 px left.
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pX = -8;
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==2){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					// On frames 0 and 2, facing 2 shifts the sprite 8 px right.
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pX = 8;
					}
				}
				// YFrame advances on every call in which the wanderer is active, including odd
				// values where nothing else happens.
				lobbyNPC[arrIndex[i]].setYFrame(lobbyNPC[arrIndex[i]].getYFrame()+1);
				// imgNPC holds one sheet per facing, so a new facing needs process_InitImageNPC to
				// swap the sheet before drawing.
				if(temp2!= lobbyNPC[arrIndex[i]].getViewDirect()){
					process_InitImageNPC(arrIndex[i]);
				}
			}
			// Slot n draws from imgNPC[n - 1], a four-frame strip: the source x is a quarter of
			// the sheet width times the frame, so frame must stay within 0..3.
			gameCanvas.tool_DrawClippedImage(imgNPC[arrIndex[i]-1],8+pX+lobbyNPC[arrIndex[i]].getPosX()*BLOCKSIZEX-objX - imgNPC[arrIndex[i]-1].getWidth()/8,DC.LCD_HEIGHT - 195+4+pY + lobbyNPC[arrIndex[i]].getPosY()*BLOCKSIZEY-objY-imgNPC[arrIndex[i]-1].getHeight(), imgNPC[arrIndex[i]-1].getWidth()/4*lobbyNPC[arrIndex[i]].getFrame(), 0, imgNPC[arrIndex[i]-1].getWidth()/4, imgNPC[arrIndex[i]-1].getHeight());
		}
	}
}
/**
 * Maps the popup code to its message. Codes passed cursorOfPop (5, 6, 7, 8, 10, 12, 13, 15, 16 and
 * 17) draw a two-choice popup that keyPressedMessage toggles; the others are plain notices. Codes
 * 18, 19 and 34 to 52 draw nothing here.
 */
public void paint_PopUp(){
	if(popup == 1){
		gameCanvas.paint_PopUp(DM.STR[111], 128);
	}
	else if(popup == 2){
		gameCanvas.paint_PopUp(DM.STR[112], 128);
	}
	else if(popup == 3){
		gameCanvas.paint_PopUp(DM.STR[113], 128);
	}
	else if(popup == 4){
		gameCanvas.paint_PopUp(DM.STR[114], 128);
	}
	else if(popup == 5){
		gameCanvas.paint_PopUp(DM.STR[115], 128,cursorOfPop);
	}
	else if(popup == 6){
		// Popup 6 names the staff item with DM.STR[696 + cursorOfItem], the same name the
		// management panel's staff tab shows.
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[696+cursorOfItem]).append(DM.STR[116]).toString(), 128,cursorOfPop);
	}
	else if(popup == 7){
		// Popup 7 shows the hospital level number cursorOfItem + 1.
		gameCanvas.paint_PopUp(new StringBuffer().append(cursorOfItem+1).append(DM.STR[117]).toString(), 128,cursorOfPop);
	}
	else if(popup == 8){
		// Popup 8 uses the theme name DM.STR[705 + cursorOfItem] with suffix DM.STR[118] for items
		// 1, 3 and 4 and DM.STR[119] for the others.
		if(cursorOfItem==1||cursorOfItem==3||cursorOfItem==4){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[704+cursorOfItem+1]).append(DM.STR[118]).toString(), 128,cursorOfPop);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[704+cursorOfItem+1]).append(DM.STR[119]).toString(), 128,cursorOfPop);
		}
	}
	else if(popup == 9){
		gameCanvas.paint_PopUp(DM.STR[120], 128);
	}
	else if(popup == 10){
		// Popup 10 uses the office item name DM.STR[711 + cursorOfItem] with suffix DM.STR[118]
		// for items 2, 6 and 9 and DM.STR[119] for the rest.
		if(cursorOfItem==2||cursorOfItem==6||cursorOfItem==9){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[711+cursorOfItem]).append(DM.STR[118]).toString(), 128,cursorOfPop);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[711+cursorOfItem]).append(DM.STR[119]).toString(), 128,cursorOfPop);
		}
	}
	else if(popup == 11){
		gameCanvas.paint_PopUp(DM.STR[121], 128);
	}
	else if(popup == 12){
		gameCanvas.paint_PopUp(DM.STR[122], 128,cursorOfPop);
	}
	else if(popup == 13){
		// Popup 13 shows (timeGap / 2 + 1) * dataReliability / 100. For timeGap 5, set at 14
		// o'clock, and reliability 80 this is 3 * 80 / 100 = 2.
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[123]).append((gameCanvas.timeGap/2+1)*gameCanvas.dataReliability/100).toString(), 128, cursorOfPop);
	}
	else if(popup == 14){
		gameCanvas.paint_PopUp(DM.STR[124], 128);
	}
	else if(popup == 15){
		gameCanvas.paint_PopUp(DM.STR[51], 128,cursorOfPop);
	}
	else if(popup == 16){
		gameCanvas.paint_PopUp(DM.STR[125], 128,cursorOfPop);
	}
	else if(popup == 17&&!gameCanvas.goHospital){
		gameCanvas.paint_PopUp(DM.STR[126], 128,cursorOfPop);
	}
	else if(popup == 20){
		gameCanvas.paint_PopUp(DM.STR[127], 128);
	}
	else if(popup == 21){
		gameCanvas.paint_PopUp(DM.STR[128], 128);
	}
	else if(popup == 22){
		gameCanvas.paint_PopUp(DM.STR[129], 128);
	}
	else if(popup == 23){
		// Popups 23 to 25 name the mart item won from a wanderer. itemNum comes from rand(18), so
		// it is 0..17; index 17 takes its name from DM.STR[589], while 0..16 use DM.STR[410 +
		// itemNum].
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[131]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[131]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 24){
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[132]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[132]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 25){
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[133]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[133]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 26){
		gameCanvas.paint_PopUp(DM.STR[134], 128);
	}
	else if(popup == 27){
		gameCanvas.paint_PopUp(DM.STR[135], 128);
	}
	else if(popup == 28){
		gameCanvas.paint_PopUp(DM.STR[136], 128);
	}
	else if(popup == 29){
		gameCanvas.paint_PopUp(DM.STR[137], 128);
	}
	else if(popup == 30){
		gameCanvas.paint_PopUp(DM.STR[138], 128);
	}
	else if(popup == 31){
		gameCanvas.paint_PopUp(DM.STR[139], 128);
	}
	else if(popup == 32){
		// Popup 32 names the pet with DM.STR[291 + itemNum].
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[291+itemNum]).append(DM.STR[140]).toString(), 128);
	}
	else if(popup == 33){
		// Popup 33 splits itemNum 0..23 the same way process_GetItemFromNPC does: 0..10 read
		// DM.STR[247..257], 11..20 read DM.STR[258..267] and 21..23 read DM.STR[268..270]. For
		// itemNum 15 the index is 258 + 4 = 262.
		if(itemNum<11){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[247+itemNum]).append(DM.STR[130]).toString(), 128);
		}
		else if(itemNum<21){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[258+itemNum-11]).append(DM.STR[130]).toString(), 128);	
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[268+itemNum-21]).append(DM.STR[130]).toString(), 128);	
		}
	}
	else if(popup == 53){
		gameCanvas.paint_PopUp(DM.STR[142], 128);
	}
	else if(popup == 54){
		gameCanvas.paint_PopUp(DM.STR[143], 128);
	}
}

public void paint_UIBox(int _x, int _y, int width){
	// Draws a 21-px-tall bar of the given width: a white outer line, a border inset 1 px, then
	// bands 17, 10, 4 and 2 px tall stacked into a gradient.
	DC.SetColor(g, 0xFFFFFF);
	DC.FillRect(g, _x,_y,width,21);	
	DC.SetColor(g, 81,106,147);
	DC.FillRect(g, _x+1,_y+1,width-2,19);	
	DC.SetColor(g, 161,189,216);
	DC.FillRect(g, _x+2,_y+2,width-4,17);
	DC.SetColor(g, 184,209,234);
	DC.FillRect(g, _x+2,_y+3,width-4,10);
	DC.SetColor(g, 203,235,252);
	DC.FillRect(g, _x+2,_y+6,width-4,4);
	DC.SetColor(g, 126,149,186);
	DC.FillRect(g, _x+2,_y+17,width-4,2);	
}


public void paint_MapUI(){
	// Top bar: a 171-px box with the watch and a date string built from year, month and day, each
	// followed by its label string, then the weekday name DM.STR[461 + timeTodayDay2].
	paint_UIBox(0,0,171);
	gameCanvas.paint_Watch(5,3);
	DC.SetColor(g, 0,0,0);
	DC.DrawString(g, new StringBuffer().append(gameCanvas.timeTodayYear).append(DM.STR[144]).append(gameCanvas.timeTodayMonth).append(DM.STR[145]).append(gameCanvas.timeTodayDay).append(DM.STR[146]).append(DM.STR[461+gameCanvas.timeTodayDay2]).append(DM.STR[147]).toString(), 43, 5, 20);
	
	// Bottom bar: a 173-px box centred on the screen, the gauge and a light strip that
	// paint_TextScroll, called after this in paint2, draws its message over.
	paint_UIBox(DC.LCD_HCENTER - 87, DC.LCD_HEIGHT - 21, 173);
	DC.DrawImage(g,imgMapUI[7], DC.LCD_HCENTER - 85, DC.LCD_HEIGHT -16, 20);
	DC.SetColor(g, 0xC6D2E3);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -4, 92, 1);
	DC.SetColor(g, 0xD8E3F1);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -8, 92, 4);
	DC.SetColor(g, 0xE3ECF8);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -18, 92, 10);
	DC.SetColor(g, 0xEAF6FF);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -15, 92, 4);
	DC.SetColor(g, 234,215,160);
	DC.FillRect(g, DC.LCD_HCENTER - 53, DC.LCD_HEIGHT -16, 40, 11);
	// The gauge draws statusOfSelly[8] * 36 / 100 one-pixel columns of an image picked by the
	// value: below 50, below 80, or higher. A value of 75 draws 27 columns of imgMapUI[3]; 100
	// fills all 36, and 100 is also the value at which keyPressedLobby blocks entering places with
	// popup 53.
	for(int i=0;i<gameCanvas.statusOfSelly[8]*36/100;i++){
		if(gameCanvas.statusOfSelly[8]<50){
			DC.DrawImage(g,imgMapUI[2], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);	
		}
		else if(gameCanvas.statusOfSelly[8]<80){
			DC.DrawImage(g,imgMapUI[3], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);		
		}
		else{
			DC.DrawImage(g,imgMapUI[4], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);
		}
	}
	
	// Screens narrower than 240 px lift the corner icons 20 px. While an event is active
	// imgMapUI[6] bobs 2 px and imgMapUI[1] is drawn only on even frames, so it blinks.
	if(DC.LCD_WIDTH<240){
		DC.DrawImage(g,imgMapUI[0], 1, DC.LCD_HEIGHT -24, 36);
		if(gameCanvas.eventCheckOn){
			DC.DrawImage(g,imgMapUI[6], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -39-gameCanvas.mainFrame%2*2, 40);
			if(gameCanvas.mainFrame%2==0){
				DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -24, 40);	
			}	
		}
		else{
			DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -24, 40);
		}
	}
	else{
		DC.DrawImage(g,imgMapUI[0], 1, DC.LCD_HEIGHT -4, 36);
		if(gameCanvas.eventCheckOn){
			DC.DrawImage(g,imgMapUI[6], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -19-gameCanvas.mainFrame%2*2, 40);
			if(gameCanvas.mainFrame%2==0){
				DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -4, 40);	
			}
			
		}
		else{
			DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -4, 40);
		}
	}
	
}




	public void paint_MiniMap() {
		// Draws the minimap panel from nested fills, then the quest marker, the selection marker
		// and the name and description of place cursorOfMiniMap. Its images exist only while the
		// minimap is open: keyPressedLobby loads them when opening it, and the close path in
		// keyPressed sets them to null.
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
		// eventPlace values map to cursorPos indices: 17 to 0, 19 to 2, 18 to 3, 23 to 4, 5, 9,
		// 10, 11 and 25 to 5, 21 to 6 and 20 to 7. Any other value leaves index 0, and no event
		// place maps to index 1.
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
		// The selection marker follows cursorOfMiniMap, which only the left and right keys change,
		// and bobs 1 px on odd frames.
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

		// size holds 50-px boundaries, so place c is cut from the name strip at x = 50c with width
		// 50; for c = 3 that is x 150, width 50. Reading size[c + 1] needs c within 0..7, which
		// the modulo 8 in keyPressed keeps.
		int[] size = {0,50,100,150,200,250,300,350,400};
		this.gameCanvas.tool_DrawClippedImage(imgMiniMapLobby[1], DC.LCD_HCENTER
				- 52, DC.LCD_VCENTER - 3, size[cursorOfMiniMap], 0,
				size[cursorOfMiniMap + 1] - size[cursorOfMiniMap], 13);
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50 - 10, DC.LCD_HCENTER - 50 - 10);
		// The description is DM.STR[94 + cursorOfMiniMap], and the font spacing is reset to 0,0
		// right after drawing it.
		this.gameCanvas.xFontB.tool_DrawText(GameMode.g, 0, DM.STR[94 + cursorOfMiniMap], DC.LCD_HCENTER
				- 50 - 10, DC.LCD_VCENTER + 20);
		this.gameCanvas.xFontB.tool_SetSpace(0, 0);

		DC.DrawImage(GameMode.g, this.imgMiniMapSame[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 66, 3);
	}

	public void paint_RedBox(int x, int y, int W, int H) {

		// Three nested layers, each inset 1 px per side, with each layer drawn as two overlapping
		// rectangles so its corners are cut.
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


  public void paint_ManagementOfHospital () {
    // Draws the management panel: the frame, four tab boxes 35 px apart, a highlight behind tab
    // cursorOfTab, the tab labels, then the page of the chosen tab. cursorOfItem indexes that
    // tab's price table and string range, and keyPressedManagement keeps it within 0..7, 0..2,
    // 0..5 and 0..10 for tabs 0 to 3.
    paint_RedBox (DC.LCD_HCENTER-88-10, DC.LCD_VCENTER-110, 196, 220);
    for (int i=0; i<4; ++i)
      paint_RedBox (DC.LCD_HCENTER-70+35*i, DC.LCD_VCENTER-105, 35, 20);
    
    // content panel
    DC.SetColor (g, 196, 0, 42);
    DC.FillRect (g, DC.LCD_HCENTER-85-10, DC.LCD_VCENTER-89+1, 190, 173);
    DC.FillRect (g, DC.LCD_HCENTER-85+1-10, DC.LCD_VCENTER-89, 188, 175);
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER-85+1-10, DC.LCD_VCENTER-89+2, 188, 171);
    DC.FillRect (g, DC.LCD_HCENTER-85+2-10, DC.LCD_VCENTER-89+1, 186, 173);
    DC.SetColor (g, 255, 154, 161);
    DC.FillRect (g, DC.LCD_HCENTER-85+2-10, DC.LCD_VCENTER-89+3, 186, 169);
    DC.FillRect (g, DC.LCD_HCENTER-85+3-10, DC.LCD_VCENTER-89+2, 184, 171);
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER-85+3-10, DC.LCD_VCENTER-89+4, 184, 167);
    DC.FillRect (g, DC.LCD_HCENTER-85+4-10, DC.LCD_VCENTER-89+3, 182, 169);
    
    // select tab
    DC.SetColor (g, 255, 188, 193);
    // The highlight moves 35 px per tab index, lining up with the tab boxes drawn above.
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-69, DC.LCD_VCENTER-103, 33, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-68, DC.LCD_VCENTER-104, 31, 18);
    DC.SetColor (g, 255, 154, 161);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-68, DC.LCD_VCENTER-102, 31, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-67, DC.LCD_VCENTER-103, 29, 16);
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-67, DC.LCD_VCENTER-101, 29, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-66, DC.LCD_VCENTER-102, 27, 16);

    // tab image
    for (int i=0; i<4; ++i)
      if (i == cursorOfTab)
        gameCanvas.tool_DrawClippedImage (imgParts[5], DC.LCD_HCENTER-65+i*35, DC.LCD_VCENTER-102, 100+i*25, 0, 25, 13); // select
      else
        gameCanvas.tool_DrawClippedImage (imgParts[5], DC.LCD_HCENTER-65+i*35, DC.LCD_VCENTER-102, i*25, 0, 25, 13);

    // text box
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-99+15, 128, 17);
    // condition
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-80+15, 180, 46);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-33+15, 180, 18);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-14+15, 180, 18);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER+5+15, 180, 30);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER+36+15, 180, 18);
 
    // Staff tab: items alternate nurse (even) and doctor (odd). Prices come from DOCTORSEXPENSE,
    // divided by 1000 when isKong is set, and the icon is imgDoctorsIcon[2 + cursorOfItem].
    if (cursorOfTab == 0) {
        DC.SetColor (g, 0, 0, 0);
        DC.DrawString (g, DM.STR[696+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, DOCTORSEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, DOCTORSEXPENSE[cursorOfItem], isKong);
        DC.DrawImage (g, imgDoctorsIcon[2+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-42, 3);
        
        // The owned mark appears when the best level reached exceeds the item's level index: even
        // items test verBestNurse > cursorOfItem / 2, odd ones verBestDoctor > (cursorOfItem - 1)
        // / 2. For item 5 the index is 2, so the mark shows once verBestDoctor is 3 or more.
        if (cursorOfItem %2 == 0) {
        	if (gameCanvas.verBestNurse > cursorOfItem/2) {
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-42, 3);
          }
        } else {
          if (gameCanvas.verBestDoctor > (cursorOfItem-1)/2) {
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-42, 3);
          }
        }
        
        DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+39-16, 20);
        if (cursorOfItem%2 == 0) {
          DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+52-16, 20);
        } else {
          DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+52-16, 20);
        }
        
        // A four-digit ability moves the leading glyph 9 px left to leave room for the extra
        // digit.
        if (gameCanvas.DOCTORSABILITY[2+cursorOfItem] > 999)
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+16+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        else
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+25+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.DOCTORSABILITY[2+cursorOfItem], gameCanvas.imgNumber[0], false);
        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.DOCTORSABILITY[12+cursorOfItem], gameCanvas.imgNumber[0], false);
        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        // The description moves left by frameOfString px; once it has passed its full width the
        // offset restarts at -10, so the text re-enters 10 px right of its start.
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[86+cursorOfItem], DC.LCD_HCENTER-75-(frameOfString*1), DC.LCD_VCENTER+4);
        if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[86+cursorOfItem]))
        	frameOfString = -10;
		    DC.DrawImage (g, imgParts[3], DC.LCD_HCENTER-34, DC.LCD_VCENTER+89, 20);
		    DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-30+imgParts[3].getWidth(), DC.LCD_VCENTER+89, 20);
    } else if (cursorOfTab == 1) {
        // Hospital upgrade tab: three levels titled cursorOfItem + 1 followed by DM.STR[153],
        // priced from UPGRADEEXPENSE and marked owned when verBestHospital exceeds cursorOfItem.
        DC.SetColor (g, 0, 0, 0);
        DC.DrawString (g, ((cursorOfItem+1) + DM.STR[153]), DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, UPGRADEEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, UPGRADEEXPENSE[cursorOfItem], isKong);
        DC.DrawImage (g, imgBuildingIcon[1+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-2-24, 33);

        if (gameCanvas.verBestHospital > cursorOfItem)
          DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);

        DC.SetColor (g, 0, 0, 0);
        // The two stat rows rotate with scroll: 0 shows UPGRADEABILITY[1+i] and [5+i], 1 shows
        // [5+i] and [9+i], and the final else, taken for scroll 2 through 5, shows [9+i] and
        // [1+i]. Since scroll cycles through 0..5, that last view stays up for four of the six
        // steps.
        if (scroll == 0) {
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.UPGRADEABILITY[1+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.UPGRADEABILITY[5+cursorOfItem], gameCanvas.imgNumber[0], false);
        } else if (scroll == 1) {
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.UPGRADEABILITY[5+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.UPGRADEABILITY[9+cursorOfItem], gameCanvas.imgNumber[0], false);
        } else {
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+53-16, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.UPGRADEABILITY[9+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 8, gameCanvas.UPGRADEABILITY[1+cursorOfItem], gameCanvas.imgNumber[0], false);
        }
        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[83+cursorOfItem], DC.LCD_HCENTER-50-(frameOfString*1), DC.LCD_VCENTER+4);
        if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[83+cursorOfItem]))
        	frameOfString = -10;

        // scroll advances on every 10th mainFrame and wraps at 6; keyPressedManagement resets it
        // to 0 on each tab or item move.
        if (GameCanvas.mainFrame % 10 == 0) {
        	scroll++;
        	scroll %= 6;
        }
		    DC.DrawImage (g, imgParts[3], DC.LCD_HCENTER-34, DC.LCD_VCENTER+89, 20);
		    DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-30+imgParts[3].getWidth(), DC.LCD_VCENTER+89, 20);
    } else if (cursorOfTab == 2) {
        // Theme tab: item i previews theme i + 1 and is priced from LOBBYEXPENSE.
        DC.SetColor (g, 0, 0, 0);
        DC.DrawString (g, DM.STR[704+cursorOfItem+1], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, LOBBYEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, LOBBYEXPENSE[cursorOfItem], isKong);

        // The clip confines the full-height fills and the whole tile grid below to a 72 by 36
        // window, so only that part of the theme shows; the clip is reset to the full screen once
        // the grid is drawn.
        DC.SetClip (g, DC.LCD_HCENTER-36, DC.LCD_VCENTER-28-32, 72, 36);
        // The colour pairs and tile rules match paint_Tile for the same theme number, but the grid
        // is placed by fixed offsets (-40, +29) instead of the camera.
        switch (cursorOfItem+1) {
          case 2:
              DC.SetColor (g, 0xf5e7e4);
            break;
          case 3:
              DC.SetColor (g, 0xfffde8);
            break;
          case 4:
              DC.SetColor (g, 0xffe7dd);
            break;
          case 6:
          	  DC.SetColor (g, 0xefeddf);
          	break;
          default:
              DC.SetColor (g, 0xffffff);
            break;
        }
        DC.FillRect (g, 0, 0, 160, DC.LCD_HEIGHT);
        switch (cursorOfItem+1) {
          case 2:
            DC.SetColor (g, 0xc6b5b0);
            break;
          case 3:
            DC.SetColor (g, 0xf3edba);
            break;
          case 4:
            DC.SetColor (g, 0xffcbba);
            break;
          case 6:
          	DC.SetColor (g, 0xe3dec8);
                break;
          default:
            DC.SetColor (g, 0xdedfde);
            break;
        }
        DC.FillRect (g, 160, 0, 160, DC.LCD_HEIGHT);

        // imgLobbyIcon must hold the tiles of theme cursorOfItem + 1; keyPressedManagement reloads
        // it whenever the theme tab's item changes.
        for (int y=0; y<50; ++y) {
          for (int x=0; x<11; ++x) {
            mapX = (16) * (y%2) + x * 32;
            mapY = DC.LCD_HEIGHT-316 + y*8;
            // odd rows have no last tile
            if (y%2 == 1 && x == 10)
            	continue;
            
            switch (cursorOfItem+1) {
              case 0:
              case 2:
              case 3:
              case 4:
            	  if (BASEMAP[y][x] < 5) {
            		  DC.DrawImage (g, imgLobbyIcon[THEMEMAP[y][x]], mapX - 40, mapY + 29, 33);
            	  }
            	  break;  
              case 1:
              case 5:
            	DC.DrawImage (g, imgLobbyIcon[BASEMAP[y][x]], mapX - 40, mapY + 29, 33);
            	break;
              case 6:
                  if (BASEMAP[y][x] < 5) {
                    DC.DrawImage (g, imgLobbyIcon[BASEMAP[y][x]], mapX - 40, mapY + 29, 33);
                  }
              	break;
            }
          }
        }

        DC.SetClip (g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
        
        if (gameCanvas.isOpenedLobby[cursorOfItem+1]) {
          DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);
        }
        
        // Six stats rotate in pairs: LOBBYABILITY[i+1] under DM.STR[150], [8+i] under 156, [15+i]
        // under 154, [22+i] under 152, [29+i] under 151 and [36+i] under 155. Step s shows stat s
        // on the first row and stat s+1 on the second, wrapping back to the first at step 5.
        if (scroll == 0) {
          DC.SetColor (g, 0, 0, 0);
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[156], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
          // For the first stat a value of 0 draws only the glyph at source x 7; any other value
          // draws the glyph at x 0 and then the number.
          if(gameCanvas.LOBBYABILITY[cursorOfItem+1] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
          } else {
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        	  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.LOBBYABILITY[cursorOfItem+1], gameCanvas.imgNumber[0], false);
          }
          // For the other stats a value of 0 draws only the glyph at source x 7; other values draw
          // the glyphs at x 14 and 28 and then the number, and a value of exactly 5 also gets a 0
          // drawn 12 px to its left.
          if(gameCanvas.LOBBYABILITY[8+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[8+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
        } else if (scroll == 1) {
          DC.SetColor (g, 0, 0, 0);
          DC.DrawString (g, DM.STR[156], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
          if(gameCanvas.LOBBYABILITY[8+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[8+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          } else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
          if(gameCanvas.LOBBYABILITY[15+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[15+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
          }else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
        } else if (scroll == 2) {
            DC.SetColor (g, 0, 0, 0);
            DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
            DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
            if(gameCanvas.LOBBYABILITY[15+cursorOfItem] == 0) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
            } else if (gameCanvas.LOBBYABILITY[15+cursorOfItem] == 5) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
            } else {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
            }
            if(gameCanvas.LOBBYABILITY[22+cursorOfItem] == 0) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
            } else if (gameCanvas.LOBBYABILITY[22+cursorOfItem] == 5) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
            }else {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
            }
          } else if (scroll == 3) {
              DC.SetColor (g, 0, 0, 0);
              DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
              DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
              if(gameCanvas.LOBBYABILITY[22+cursorOfItem] == 0) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
              } else if (gameCanvas.LOBBYABILITY[22+cursorOfItem] == 5) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
              } else {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
              }
              if(gameCanvas.LOBBYABILITY[29+cursorOfItem] == 0) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
              } else if (gameCanvas.LOBBYABILITY[29+cursorOfItem] == 5) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
              }else {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
              }
            } else if (scroll == 4) {
                DC.SetColor (g, 0, 0, 0);
                DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
                DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
                if(gameCanvas.LOBBYABILITY[29+cursorOfItem] == 0) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
                } else if (gameCanvas.LOBBYABILITY[29+cursorOfItem] == 5) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
                }else {
                	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                    gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                    gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
                }
                if(gameCanvas.LOBBYABILITY[36+cursorOfItem] == 0) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
                } else if (gameCanvas.LOBBYABILITY[36+cursorOfItem] == 5) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                }else {
                	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                    gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                    gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                }
              } else if (scroll == 5) {
                  DC.SetColor (g, 0, 0, 0);
                  DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
                  DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
                  if(gameCanvas.LOBBYABILITY[36+cursorOfItem] == 0) {
                	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
                    } else if (gameCanvas.LOBBYABILITY[36+cursorOfItem] == 5) {
                  	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                      gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                      gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                      gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                    }else {
                    	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                    }
                  if(gameCanvas.LOBBYABILITY[cursorOfItem+1] == 0) {
                	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
                  } else {
                      gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+53-16, 0, 0, 7, 9);
                	  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 8, gameCanvas.LOBBYABILITY[cursorOfItem+1], gameCanvas.imgNumber[0], false);
                  }
                }


        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        // This tab's description does not move with frameOfString.
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[77+cursorOfItem], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+4);
        DC.DrawImage (g, imgParts[2], DC.LCD_HCENTER-84+50, DC.LCD_VCENTER+89, 20);
        DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-4+imgParts[2].getWidth(), DC.LCD_VCENTER+89, 20);
        if (GameCanvas.mainFrame % 10 == 0) {
        	scroll++;
        	scroll %= 6;
        }
    } else if (cursorOfTab == 3) {
        // Office item tab: eleven items priced from OFFICEITEMEXPENSE; the icon is clipped to a
        // 100 by 32 window and officeDecoOn marks items already bought.
        DC.SetColor (g, 0, 0, 0);
        DC.DrawString (g, DM.STR[711+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
            gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, OFFICEITEMEXPENSE[cursorOfItem]/1000, isKong);
          else
            gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, OFFICEITEMEXPENSE[cursorOfItem], isKong);

          DC.SetClip (g, DC.LCD_HCENTER-50, DC.LCD_VCENTER-34-24, 100, 32);
          DC.DrawImage (g, imgItemIcon[cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-18-24, 3);
          DC.SetClip (g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
          if (gameCanvas.officeDecoOn[cursorOfItem])
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);

          DC.SetColor (g, 0, 0, 0);
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16-1, 20);
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16-1, 20);

          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16-1, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16-1, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16-1, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16-1, 8, gameCanvas.OFFICEITEMABILITY[cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16-1, 12, gameCanvas.OFFICEITEMABILITY[11+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
          gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[66+cursorOfItem], DC.LCD_HCENTER-50-(frameOfString*1), DC.LCD_VCENTER+4);
          if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[66+cursorOfItem]))
          	frameOfString = -10;
		      DC.DrawImage (g, imgParts[2], DC.LCD_HCENTER-84+50, DC.LCD_VCENTER+89, 20);
		      DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-4+imgParts[2].getWidth(), DC.LCD_VCENTER+89, 20);
    }

    // Selection arrows show only while an item is selected; a pressed side uses the clip at source
    // x 22 or 33 instead of 0 or 11.
    if (isSelected) {
      if (isArrowLeft)
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER-70, DC.LCD_VCENTER-48, 22, 0, 11, 12);
      else
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER-70, DC.LCD_VCENTER-48, 0, 0, 11, 12);
      if (isArrowRight)
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER+59, DC.LCD_VCENTER-48, 33, 0, 11, 12);
      else
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER+59, DC.LCD_VCENTER-48, 11, 0, 11, 12);
    }

    // The balance follows the same currency as the prices: dataMyKong when isKong is set,
    // dataMyMoney otherwise.
    if (isKong)
        gameCanvas.paint_MyMoney (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+54, gameCanvas.dataMyKong, isKong);
      else
        gameCanvas.paint_MyMoney (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+54, gameCanvas.dataMyMoney, isKong);
    
    // The arrow highlights last one frame: keyPressedManagement sets them and this paint clears
    // them.
    isArrowRight = false;
    isArrowLeft = false;
    // frameOfString advances once per paint and drives the moving descriptions of tabs 0, 1 and 3.
    ++frameOfString;
  }


    public void process_Run() {
		// Time runs only when no overlay is open: management, hotmenu, tutorial, a popup or the
		// minimap each stop it. Wanderer movement in paint_Character and spawning below both
		// depend on this flag.
		if(!isManaged && stateOfLobby != STATE_HOTMENU && stateOfLobby != STATE_TUTORIAL && popup <= 0 && !isMiniMapOn) {
			gameCanvas.isTimeStop = false;
		}else {
			gameCanvas.isTimeStop = true;
		}
		
		// In the tutorial only the player counts, and no wanderer is spawned or removed.
		if(stateOfLobby == STATE_TUTORIAL) {
			numNPC = 1;
			return;
		}
		
		// Every 20th frame while time runs there is a 50% chance that the first empty slot among 1
		// to 4 gets a new wanderer; the break limits this to one spawn per call.
		if(!gameCanvas.isTimeStop && gameCanvas.mainFrame %20 == 0) {
			if(gameCanvas.rand(100) < 50) {
				for(int npc = 1; npc < 5; npc++) {
					if(!lobbyNPC[npc].getIsLived()) {
						// The new wanderer is rerolled until process_CheckNPC finds no other slot
						// with the same state.
						do {
							lobbyNPC[npc] = new LobbyNPC(gameCanvas.rand(6), gameCanvas.rand(9));
						}while(!process_CheckNPC(npc));
						// A random frame 0..3, a speech code from process_SetLobbyNPCSpeech and
						// its image sheet are set before it is first drawn.
						lobbyNPC[npc].setFrame(gameCanvas.rand(4));
						lobbyNPC[npc].setSpeech(process_SetLobbyNPCSpeech());
						process_InitImageNPC(npc);
						break;
					}
				}
			}
		}
		
		// numNPC is recounted from 1 for the player. Wanderers that reached their goal are
		// replaced by an empty LobbyNPC and lose their image, so numNPC counts the player plus the
		// wanderers still walking; process_SelectSort sizes arrIndex from it.
		numNPC = 1;
		for(int npc = 1; npc < 5; npc++) {
			if(lobbyNPC[npc].getIsLived()) {
				if(lobbyNPC[npc].getIsGoal()) {
					lobbyNPC[npc] = new LobbyNPC();
					imgNPC[npc-1] = null;
					System.gc();
				}else {
					numNPC++;
				}
			}	
		}
	}
	
	public void process_Scroll() {
		// Chooses the bottom message: on a working day 0 before 9 o'clock, 2 from 9 to 17 and 3
		// from 18 on; on other days 1.
		if(gameCanvas.workingDay) {
			if(gameCanvas.timeTodayHours < 9) {
				cursorOfScroll = 0;
			}else if(gameCanvas.timeTodayHours >= 18) {
				cursorOfScroll = 3;
			}else {
				cursorOfScroll = 2;
			}
		}else{
			cursorOfScroll = 1;
		}
	}
	
	public void process_SelectSort() {
		// Collects the indices of all live slots, the player first, then selection-sorts them by
		// row so characters higher on the map are drawn first. Because the comparison is <=, among
		// equal rows the later index is moved forward: indices 0 and 2 on one row end as 2, 0.
		int min = 0;
		int temp = 0;
		int count = 0;
		
		// arrIndex has exactly numNPC entries, so the live slots counted here must match the count
		// process_Run made earlier in the same frame.
		arrIndex = new int[numNPC];
		arrIndex[0] = 0;
		
		for(int npc = 0; npc < 5; npc++) {
			if(lobbyNPC[npc].getIsLived()) {
				arrIndex[count] = npc;
				count++;
			}
		}
		
		for(int i = 0; i < arrIndex.length-1; i++) {
			min = i;
			for(int j = i+1; j < arrIndex.length; j++) {
				if(lobbyNPC[arrIndex[j]].getPosY() <= lobbyNPC[arrIndex[min]].getPosY()) {
					min = j;
				}
			}
			temp = arrIndex[min];
			arrIndex[min] = arrIndex[i];
			arrIndex[i] = temp;
		}
	}
	
	public void process_SellyFrame() {
		// With no direction held (isKeyMove false) or an overlay open, the player stands on frame
		// 4 while in the lobby state. Otherwise it cycles frames 0..3, picks a direction from its
		// key and moves one cell on every call, unlike wanderers, which step once every four
		// calls.
		if(!gameCanvas.isKeyMove || isManaged || isMiniMapOn || popup > 0) {
			if(stateOfLobby == STATE_LOBBY ) {
				lobbyNPC[0].setFrame(4);
			}
			return;
		}
		
		if(stateOfLobby == STATE_LOBBY) {
			lobbyNPC[0].setFrame((lobbyNPC[0].getFrame()+1)%4);
			process_SetCharDirect(0, lobbyNPC[0].getKey());
			process_MoveChar(0);
		}
	}
	
	public int process_SetLobbyNPCSpeech() {
		// Picks one of six topics with rand(6) and a speech code 0..16 within it: 0..2 from
		// verBestHospital and dataNowLobby, 3..5 from doctor and nurse levels, 6..8 from nowDress,
		// 9..11 from nowCar, 12 or 13 from whether any petOn2 flag is set, and 14..16 at random.
		// The code selects the line in process_SettingTalk and the reward in
		// process_GetItemFromNPC.
		int rand = gameCanvas.rand(6);
		int speech = 0;
		if(rand == 0) {
			// Within a topic the code rises with progress: verBestHospital 3 with dataNowLobby 6
			// gives 2, both at least 1 gives 1, otherwise 0.
			if(gameCanvas.verBestHospital >= 1 && gameCanvas.dataNowLobby >= 1) {
				if(gameCanvas.verBestHospital == 3 && gameCanvas.dataNowLobby == 6) {
					speech = 2;
				}else {
					speech = 1;
				}		
			}else {
				speech = 0;
			}			
		}else if(rand == 1) {
			if(gameCanvas.verBestDoctor >= 1 && gameCanvas.verBestNurse >= 1) {
				if(gameCanvas.verBestDoctor == 4 && gameCanvas.verBestNurse == 4) {
					speech = 5;
				}else {
					speech = 4;
				}
			}else {
				speech = 3;
			}
		}else if(rand == 2) {
			// nowDress 0 gives 6, 9 or 10 gives 8 and any other value 7; nowCar below follows the
			// same rule with 9, 11 and 10.
			if(gameCanvas.nowDress == 0) {
				speech = 6;
			}else if(gameCanvas.nowDress != 9 && gameCanvas.nowDress != 10){
				speech = 7;
			}else {
				speech = 8;
			}
		}else if(rand == 3) {
			if(gameCanvas.nowCar == 0) {
				speech = 9;
			}else if(gameCanvas.nowCar != 9 && gameCanvas.nowCar != 10){
				speech = 10;
			}else {
				speech = 11;
			}
		}else if(rand == 4) {
			int num = 0;
			for(int pet = 0; pet < 10; pet++) {
				if(gameCanvas.petOn2[pet]) {
					num++;
				}
			}	
			if(num == 0) {
				speech = 12;
			}else{
				speech = 13;
			}
		}else {
			speech = 14;
			speech += gameCanvas.rand(3);
		}
		return speech;
	}
    public void process_SettingTalk(int npc) {
		// Starts a conversation only when none is running. The line is words[17 * state + speech]
		// from the "npc" strings, so each state owns 17 lines matching speech codes 0..16; state 2
		// with speech 5 reads words[39].
		if(talkingNPC == 0) {
				String[] words = gameCanvas.tool_GetString("npc");
				strNPCWords[0] = words[17*lobbyNPC[npc].getState()+lobbyNPC[npc].getSpeech()];
				words = null;	
				System.gc();
				// Both dialogue flags are set; paint_Character stops moving a wanderer whose flag
				// is set.
				lobbyNPC[0].setIsDialogue(true);
				lobbyNPC[npc].setIsDialogue(true);	
				talkingNPC = npc;
				petRand = gameCanvas.rand(10000);
				// Each wanderer gets a single reward roll, since its chance flag is cleared below
				// whatever the result. The roll succeeds 30% of the time for codes below 14 other
				// than 12; code 12 also needs petRand 0, one chance in 10000. Success sets
				// isGetOn, clears the direction flags and leaves the reward to the next key press.
				if(lobbyNPC[npc].getIsChance()) {
					if(gameCanvas.rand(100) < 30) {
						if((lobbyNPC[npc].getSpeech() == 12 && petRand == 0) || (lobbyNPC[npc].getSpeech() < 14 && lobbyNPC[npc].getSpeech() != 12)) {
							isGetOn = true;
							for(int d = 0; d < 4; d++) {
								isDirect[d] = false;
							}
							isPass = false;
						}
					}
				}
				lobbyNPC[npc].setIsChance(false);
		}
	}
	
	public void process_GetItemFromNPC(int npc) {
		// Grants the reward for the wanderer's speech code and sets the popup announcing it, codes
		// 0..13 mapping to popups 20..33. Codes 0..2, 6..8 and 9..11 add 1, 3 or 5 to
		// statusOfSelly[2], [6] or [7]; 3..5 add 1, 3 or 5 to statusOfSelly[1] plus five of a
		// random mart item; 12 rolls a pet; 13 gives five of a pet item. process_SettingTalk never
		// enables codes 14..16.
		int rand = gameCanvas.rand(100);
		switch(lobbyNPC[npc].getSpeech()) {
			case 0 :
				popup = 20;
				gameCanvas.statusOfSelly[2] += 1;
				break;
			case 1:
				popup = 21;
				gameCanvas.statusOfSelly[2] += 3;
				break;
			case 2:
				popup = 22;
				gameCanvas.statusOfSelly[2] += 5;
				break;
			case 3:
				popup = 23;
				// itemNum keeps the drawn index for paint_PopUp; stock is capped at 99, so 97 plus
				// 5 stores 99.
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 1;
				break;
			case 4:
				popup = 24;
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 3;
				break;
			case 5:
				popup = 25;
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 5;
				break;
			case 6:
				popup = 26;
				gameCanvas.statusOfSelly[6] += 1;
				break;
			case 7:
				popup = 27;
				gameCanvas.statusOfSelly[6] += 3;
				break;
			case 8:
				popup = 28;
				gameCanvas.statusOfSelly[6] += 5;
				break;
			case 9:
				popup = 29;
				gameCanvas.statusOfSelly[7] += 1;
				break;
			case 10:
				popup = 30;
				gameCanvas.statusOfSelly[7] += 3;
				break;
			case 11:
				popup = 31;
				gameCanvas.statusOfSelly[7] += 5;
				break;
			case 12:
				popup = 32;
				// The bounds are cumulative, each branch taking the span between the previous
				// bound and its own.
				rand = gameCanvas.rand(1000);
				if(rand < 300){ 				//30%
					rand = 0;
				}else if(rand < 600){ 	//30%
					rand = 1;
				}else if(rand < 900){ 	//30%
					rand = 2;
				}else if(rand < 920){ 	//2%
					rand = 3;
				}else if(rand < 940){ 	//2%
					rand = 4;
				}else if(rand < 960){ 	//2%
					rand = 5;
				}else if(rand < 980){ 	//2%
					rand = 6;
				}else if(rand < 990){ 	//1%
					rand = 7;
				}else if(rand < 996){ 	//0.6%
					rand = 8;
				}else { 								//0.4%
					rand = 9;
				}	
				if(gameCanvas.petOn[rand] == null) {
					petPossible = true;
					itemNum = rand;
				}
				gameCanvas.process_PetInit(itemNum);
				break;
			case 13:
				popup = 33;
				// One rand(24) covers three stocks: 0..10 food, 11..20 gift at offset 11 and
				// 21..23 cure at offset 21, the same split popup 33 uses for names. A roll of 15
				// adds to gift slot 4.
				rand = gameCanvas.rand(24);
				itemNum = rand;
				if(rand < 11) {
					gameCanvas.petFoodItem[rand] += 5;
					if(gameCanvas.petFoodItem[rand] > 99) {
						gameCanvas.petFoodItem[rand] = 99;
					}
				}else if (rand < 21) {
					gameCanvas.petGiftItem[rand-11] += 5;
					if(gameCanvas.petGiftItem[rand-11] > 99) {
						gameCanvas.petGiftItem[rand-11] = 99;
					}
				}else {
					gameCanvas.petCureItem[rand-21] += 5;
					if(gameCanvas.petCureItem[rand-21] > 99) {
						gameCanvas.petCureItem[rand-21] = 99;
					}
				}
				gameCanvas.petOn[gameCanvas.nowPet].addFriendShip(10);
				break;
		}	
	
	}
	
	public void process_SellyMeetsNPC(int npc) {
		// Starts a talk when the wanderer is directly above, below, left or right of the player;
		// diagonal neighbours do not count. When the talking wanderer is no longer adjacent, both
		// dialogue flags are cleared and talkingNPC returns to 0. Example: player at (10,29) and
		// wanderer at (10,28) match the first test.
		if(lobbyNPC[0].getPosX() == lobbyNPC[npc].getPosX() && lobbyNPC[0].getPosY()-1 == lobbyNPC[npc].getPosY()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosX() == lobbyNPC[npc].getPosX() && lobbyNPC[0].getPosY()+1 == lobbyNPC[npc].getPosY()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosY() == lobbyNPC[npc].getPosY() && lobbyNPC[0].getPosX()-1 == lobbyNPC[npc].getPosX()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosY() == lobbyNPC[npc].getPosY() && lobbyNPC[0].getPosX()+1 == lobbyNPC[npc].getPosX()) {
			process_SettingTalk(npc);
		}else if(npc == talkingNPC){
			lobbyNPC[0].setIsDialogue(false);
			lobbyNPC[talkingNPC].setIsDialogue(false);
			talkingNPC = 0;
		}
	}
	
	public void process_SetSellyDirect(int direct) {
		// Ignored unless a direction is held and the lobby is in plain walking mode. Exactly one
		// isDirect flag stays set, and the player's key becomes 0 up, 1 down, 2 left or 3 right
		// for process_SetCharDirect.
		if(!gameCanvas.isKeyMove || isManaged || isMiniMapOn ||popup > 0 || stateOfLobby != STATE_LOBBY) {
			return;
		}
		for(int num = 0; num < 4; num++) {
			isDirect[num] = false;
		}
		isDirect[direct] = true;
		lobbyNPC[0].setKey(direct);
	} 

	public void process_MoveChar(int npc) {
		// Takes one step in the eight-way direction set by process_SetCharDirect, checking only
		// the map edges; walls were handled when the direction was chosen. Direction 8, set when
		// every way is blocked, has no case and leaves the character in place.
		switch(lobbyNPC[npc].getDirect()) {
			case 0: //up
				if(lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 1: //upLeft
				if(lobbyNPC[npc].getPosX() > 0 && lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 2: //upRight
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 && lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 3: //left
				if(lobbyNPC[npc].getPosX() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
				}
				break;
			case 4: //right
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 ) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
				}
				break;
			case 5: //down
				if(lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
			case 6: //downLeft
				if(lobbyNPC[npc].getPosX() > 0 && lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
			case 7: //downRight
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 && lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
		}
	}
	
	public void process_SetCharDirect(int npc, int key) {
		// Turns a four-way key into a movement direction, treating map value 1 as blocked. For up
		// it tries straight, then up-left, up-right, left and right; down, left and right try
		// straight, then their two diagonals, then the two sides. The first open choice sets
		// facing and direction; if none is open, direction 8 stops the move and the facing stays.
		switch(key) {
			case 0: //up
				if(lobbyNPC[npc].getPosY() > 0) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] !=1) {
						lobbyNPC[npc].setViewDirect(0);
						lobbyNPC[npc].setDirect(0);
					}else if(lobbyNPC[npc].getPosX() - 1 != -1){
						// Example: at (5,10) with LOBBYMAP[9][5] == 1 and LOBBYMAP[9][4] != 1, the
						// result is facing 2 and direction 1, so the next process_MoveChar goes to
						// (4,9).
						if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] !=1) {	//upLeft Check
							lobbyNPC[npc].setViewDirect(2);
							lobbyNPC[npc].setDirect(1);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] !=1) {	//upRight Check
							lobbyNPC[npc].setViewDirect(3);
							lobbyNPC[npc].setDirect(2);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] !=1) {	//left Check
							lobbyNPC[npc].setViewDirect(2);
							lobbyNPC[npc].setDirect(3);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] !=1) {	//right Check
							lobbyNPC[npc].setViewDirect(3);
							lobbyNPC[npc].setDirect(4);	
						}else {
							lobbyNPC[npc].setDirect(8);
						}	
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 1: //down
				if(lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
						lobbyNPC[npc].setViewDirect(1);
						lobbyNPC[npc].setDirect(5);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {	//downLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(6);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {	//downRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(7);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {	//Left Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(3);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {	//Right Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(4);
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 2://left
				if(lobbyNPC[npc].getPosX() > 0) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(3);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX() - 1] != 1) {	//upLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(1);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {	//downLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(6);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {	//up Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(0);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {	//down Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(5);
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 3: //right
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(4);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX() + 1] != 1) {	//upRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(2);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {	//downRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(7);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX()] != 1) {	//up Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(0);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {	//down Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(5);	
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
		}	
	}


	public void process_DirectCharacter(int npc, int direct) {
		// Runs the same probe order as process_SetCharDirect but only turns the character, never
		// setting a movement direction. Cases use the same 0..3 key numbering, and when every
		// probe is blocked the facing stays as it was.
		switch (direct) {
			case 3 : // KEY_RIGHT :
				if (lobbyNPC[npc].getPosX() < LOBBYMAP[0].length - 1)
					if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
						lobbyNPC[npc].setViewDirect(3);
					}
					else {
						if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] != 1) {
							lobbyNPC[npc].setViewDirect(3);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {
								lobbyNPC[npc].setViewDirect(3);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {
									lobbyNPC[npc].setViewDirect(3);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
										lobbyNPC[npc].setViewDirect(3);
									}
								}
							}
						}
					}
				break;

			case 1 : // KEY_DOWN :
				if (lobbyNPC[npc].getPosY() < LOBBYMAP.length - 1)
					if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
						lobbyNPC[npc].setViewDirect(1);
					}
					else {
						if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {
							lobbyNPC[npc].setViewDirect(2);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {
								lobbyNPC[npc].setViewDirect(3);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
									lobbyNPC[npc].setViewDirect(2);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
										lobbyNPC[npc].setViewDirect(3);
									}
								}
							}
						}
					}
				break;

			case 2 : // KEY_LEFT :
				if (lobbyNPC[npc].getPosX() > 0)
					if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
						lobbyNPC[npc].setViewDirect(2);
					}
					else {
						if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] != 1) {
							lobbyNPC[npc].setViewDirect(2);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {
								lobbyNPC[npc].setViewDirect(2);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {
									lobbyNPC[npc].setViewDirect(2);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
										lobbyNPC[npc].setViewDirect(2);
									}
								}
							}
						}

					}
				break;

			case 0 : // KEY_UP :
				// The up case writes the probes as nested == 1 tests, yet it reaches the same
				// facings in the same order as process_SetCharDirect: up 0, up-left 2, up-right 3,
				// left 2, right 3.
				if (lobbyNPC[npc].getPosY() > 0)
					if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] == 1) {
						if (lobbyNPC[npc].getPosX() - 1 != -1)
							if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] == 1) {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] == 1) {
									if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] == 1) {
										if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] == 1) {
										}
										else {
											lobbyNPC[npc].setViewDirect(3);
										}
									}
									else {
										lobbyNPC[npc].setViewDirect(2);
									}
								}
								else {
									lobbyNPC[npc].setViewDirect(3);
								}
							}
							else {
								lobbyNPC[npc].setViewDirect(2);
							}
					}
					else {
						lobbyNPC[npc].setViewDirect(0);
					}
				break;
		}
	}

	public void process_DirectPattern1(int npc) {
		// Steers a wanderer to its end cell, closing the row gap first. It treats cells whose
		// value ends in 1 (value % 10 == 1) as blocked, so 11 or 21 block here while
		// process_SetCharDirect only blocks 1. When the step toward the goal is blocked it
		// sidesteps toward the goal column if that side is open; otherwise the key is left
		// unchanged. Keys are 0 up, 1 down, 2 left, 3 right.
		if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())) {
			if ((LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
				if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
						&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
					lobbyNPC[npc].setKey(3);
				}
				else {
					if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(2);
					}
				}
			}
			else {
				lobbyNPC[npc].setKey(1);
			}

		}
		else
			if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(0);
				}
			}
			else if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(3);
				}
			}
			else if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(2);
				}
			}
			else if ((lobbyNPC[npc].getPosX() == lobbyNPC[npc].getEndX())) {
				lobbyNPC[npc].setFrame(0);
				lobbyNPC[npc].setIsGoal(true);
			}
	}

	public void process_DirectPattern2(int npc) {
		// Mirror of process_DirectPattern1 that closes the column gap first and then the row gap,
		// with the same blocking test, sidestep rule and goal handling, so a pattern-2 wanderer
		// moves horizontally before turning.
		if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())) {
			if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 == 1)) {
				if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
						&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
					lobbyNPC[npc].setKey(1);
				}
				else {
					if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(0);
					}
				}
			}
			else {
				lobbyNPC[npc].setKey(3);
			}

		}
		else
			if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(2);
				}
			}
			else if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(1);
				}
			}
			else if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(0);
				}
			}
			else if ((lobbyNPC[npc].getPosY() == lobbyNPC[npc].getEndY())) {
				lobbyNPC[npc].setFrame(0);
				lobbyNPC[npc].setIsGoal(true);
			}
	}

	public void process_NoticeWorkingDay() {
		// On a working day from 7:00 to 8:59, until goHospital is set, time stops and popup 17 is
		// set again on every call. Closing popup 17 either way sets goHospital in
		// keyPressedMessage, which ends the repeat.
		if (gameCanvas.workingDay)
			if (gameCanvas.goHospital == false)
				if (gameCanvas.timeTodayHours >= 7)
					if (gameCanvas.timeTodayHours < 9) {
						gameCanvas.isTimeStop = true;
						popup = 17;
					}
	}

	public void process_NoticeCured() {
		// From 18:00 on a working day, while isCured is false and the alert has not been shown, it
		// raises isAlertDeCurePopup; dismissing it in keyPressed sets isShowedDeCurePopup, so it
		// appears once. At any other time both flags are reset, so the check starts fresh on the
		// next working evening.
		if (gameCanvas.workingDay && gameCanvas.timeTodayHours >= 18) {
			if (gameCanvas.isCured == false) {
				if (gameCanvas.isShowedDeCurePopup == false) {
					gameCanvas.isAlertDeCurePopup = true;
				}
			}
		}
		else {
			gameCanvas.isCured = false;
			gameCanvas.isShowedDeCurePopup = false;
		}
	}

	public void process_InitImageNPC(int num) {
		// Slot num (1..4) uses imgNPC[num - 1], taken from the 24 shared sheets in imgNPC_ALL at
		// state * 4 + facing; state 2 facing 3 selects sheet 11. Only the reference is replaced,
		// and the shared sheet stays loaded in imgNPC_ALL.
		imgNPC[num - 1] = null;
		System.gc();
		imgNPC[num - 1] = imgNPC_ALL[lobbyNPC[num].getState() * 4 + lobbyNPC[num].getViewDirect()];
	}

	public boolean process_CheckNPC(int npc) {
		// Returns false when any other slot from 1 to 4, live or empty, reports the same state as
		// slot npc; the player slot is not compared.
		boolean check = true;
		for (int _npc = 1; _npc < 5; _npc++) {
			if (npc != _npc) {
				if (lobbyNPC[npc].getState() == lobbyNPC[_npc].getState()) {
					check = false;
					break;
				}
			}
		}
		return check;
	}

	/**
	 * Routes a key to the first active mode in this order: pending reward, tutorial, hotmenu,
	 * minimap, end-of-day alert, popup, management panel, walking.
	 */
	public void keyPressed(int keyCode) {
		if (DM.DEBUG != 0) {
			System.out.println("isKeyMove : " + gameCanvas.isKeyMove);
		}

		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_LOBBY ");
		}

		// A pending reward consumes the next key, whatever it is: the item for talkingNPC is
		// granted, process_GetItemFromNPC sets the announcing popup, and the game is saved.
		if (isGetOn) {
			LobbyH.isPass = false;

			process_GetItemFromNPC(talkingNPC);

			isGetOn = false;
			petPossible = false;
			if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 30");
			gameCanvas.process_Save();
		}
		else {
			if (stateOfLobby == STATE_TUTORIAL) {
				switch (keyCode) {
				case -5:
				case 53:
					// Keys -5 and 53 advance cursorOfTalk, multiplied by 3 to give the offset
					// passed to tool_DrawText2. When cursorOfTalk * 3 + 2 reaches the value it
					// returns, the tutorial ends: nHospitalTutorial and isNewGame are set and the
					// state switches to 3.
					if (cursorOfTalk * 3 + 2 >= gameCanvas.xFontB.tool_DrawText2(GameMode.g, 0, strTutorial[0], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
						gameCanvas.nHospitalTutorial = 1;
						gameCanvas.isNewGame = true;
						gameCanvas.setState(3);
					}
					else cursorOfTalk++;
					break;
				}
			}
			else if (stateOfLobby == STATE_HOTMENU) {
				LobbyH.isPass = false;

				// The hotmenu closes only from its state 99, either on -7 with no hotmenu popup or
				// on -5 with its cursor at 0; every other key is passed to the hotmenu. Closing
				// frees its images and values, returns to the lobby state and restarts lobby music
				// unless optionVolume is 0.
				if ((hotmenu.stateOfHotmenu == 99) && (((keyCode == -7) && (Hotmenu.popUp == 0)) || ((hotmenu.cursorOfHotmenu == 0) && (keyCode == -5))))// hotmenu를 종료한다
				{
					hotmenu.process_ReleaseImage();
					hotmenu.process_ReleaseValue();
					hotmenu = null;
					System.gc();

					stateOfLobby = STATE_LOBBY;
					if (GameCanvas.optionVolume == 0) gameCanvas.soundManager.StopSound();
					else gameCanvas.soundManager.tool_PlaySound("lobby", true);

				}
				else {
					hotmenu.keyPressed(keyCode);
				}
			}
			else {
				if (isMiniMapOn) {
					switch (keyCode) {
					// Keys 35 and -7 close the minimap, restart time and drop its images.
					case 35:
					case -7:
						isMiniMapOn = !isMiniMapOn;
						gameCanvas.isTimeStop = false;

						LobbyH.isPass = false;

						imgMiniMapSame = null;
						imgMiniMapLobby = null;
						System.gc();
						break;
					case -3:
					case 52:
						// Adding 7 modulo 8 steps back without a negative result: cursor 0 goes to
						// 7.
						cursorOfMiniMap = (cursorOfMiniMap + 7) % 8;
						break;
					case -4:
					case 54:
						cursorOfMiniMap = (cursorOfMiniMap + 1) % 8;
						break;
					}
				}
				else {
					if (gameCanvas.isAlertDeCurePopup) {
						// While the alert is up only -5, -7 and 53 dismiss it, and every key
						// returns here. Dismissal takes 5% of reliability in integer arithmetic
						// after clamping at zero: 73 becomes 70, and 19 stays 19 because 95 / 100
						// is 0.
						if (keyCode == -5 || keyCode == -7 || keyCode == 53) {
							gameCanvas.isAlertDeCurePopup = false;
							gameCanvas.isShowedDeCurePopup = true;
							LobbyH.isPass = false;
							if (gameCanvas.dataReliability < 0) gameCanvas.dataReliability = 0;
							gameCanvas.dataReliability -= (5 * gameCanvas.dataReliability) / 100;
							if (gameCanvas.dataReliability < 0) gameCanvas.dataReliability = 0;
						}
						return;
					}

					// An open popup takes keys before the management panel, so popups raised from
					// the panel are answered before the panel gets keys again.
					if (popup > 0) keyPressedMessage(keyCode);
					else if (isManaged) keyPressedManagement(keyCode);
					else keyPressedLobby(keyCode);
				}
			}
		}
	}


  /**
   * Handles keys while walking: the action key on a marked tile, the four directions, the hotmenu
   * (-6), the minimap (35) and key 42; unlisted keys only clear isPass.
   */
  public void keyPressedLobby(int keyCode) {
    // The canvas is the one held by GameMode
    GameCanvas gameCanvas = ((GameMode) this).gameCanvas;

    switch (keyCode) {

      case 53: // KEY_NUM5
      case -5: // Action
        isPass = false;

        // Tiles whose value is a multiple of 11, such as 0 and 11, have no action. Tile 3 sets the
        // character point to (9,31) and enters state 2; tiles 4, 5, 6, 8 and 9 enter states 17,
        // 19, 18, 20 and 21 unless their placeOn flag (12, 14, 13, 15, 16) is set, which raises
        // placeOnPopUp instead; tile 7 is the hospital and tile 10 opens management.
        if (LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()] % 11 != 0) {
          switch (LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()]) {
            case 3:
              gameCanvas.pointCharacterX = 9;
              gameCanvas.pointCharacterY = 31;
              gameCanvas.setState(2);
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 31");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 4:
              if (gameCanvas.placeOn[12]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              // statusOfSelly[8] at 100, the full gauge in paint_MapUI, replaces the place change
              // with popup 53.
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
              } else {
                gameCanvas.setState(17);
              }
              break;
            case 5:
              if (gameCanvas.placeOn[14]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
              } else {
                gameCanvas.setState(19);
              }
              break;
            case 6:
              if (gameCanvas.placeOn[13]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
              } else {
                gameCanvas.setState(18);
              }
              break;
            case 7: // hospital
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
                break;
              }

              // With event 23 active the hospital tile leads to state 23, stopping the lobby sound
              // first.
              if (gameCanvas.eventPlace[gameCanvas.nowEventNum] == 23 && gameCanvas.eventCheckOn) {
                gameCanvas.soundManager.tool_StopSound();
                gameCanvas.setState(23);
                break;
              }
              gameCanvas.isThrowHospital = true;
              // Otherwise the popup depends on the hour: on a working day from 10 to 17 popup 13
              // with timeGap = hour - 9 (14 o'clock gives 5); exactly at 9 popup 5; at any other
              // time popup 12. isViewPop is set in every case except a working day before 9.
              if (gameCanvas.workingDay && gameCanvas.timeTodayHours > 9 && gameCanvas.timeTodayHours < 18) {
                popup = 13;
                gameCanvas.timeGap = gameCanvas.timeTodayHours - 9;
                gameCanvas.isViewPop = true;

              } else if (gameCanvas.workingDay && gameCanvas.timeTodayHours == 9) {
                popup = 5;
                gameCanvas.isViewPop = true;
              } else {
                popup = 12;
                if (gameCanvas.workingDay && gameCanvas.timeTodayHours >= 18) {
                  gameCanvas.isViewPop = true;
                } else if (!gameCanvas.workingDay) {
                  gameCanvas.isViewPop = true;
                }
              }
              break;
            case 8:
              if (gameCanvas.placeOn[15]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
              } else {
                gameCanvas.setState(20);
              }
              break;
            case 9:
              if (gameCanvas.placeOn[16]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
              } else {
                gameCanvas.setState(21);
              }
              break;
            case 10:
              isPass = false;
              // Opening management restarts the description scroll and stat rotation and loads the
              // panel images, which process_ReleaseImageManage frees when the panel closes.
              frameOfString = 50;
              scroll = 0;
              process_InitImageManage();
              isManaged = true;
              break;
          }
        }
        break;

      case -1: case 50: /*Arrow Keys*/
        process_SetSellyDirect(0);
        break;
      case -4: case 54:
        process_SetSellyDirect(3);
        break;
      case -3: case 52:
        process_SetSellyDirect(2);
        break;
      case -2: case 56:
        process_SetSellyDirect(1);
        break;
      case -6: /*SoftKey*/
        stateOfLobby = STATE_HOTMENU;
        // Opening the hotmenu switches stateOfLobby, so keyPressed routes keys to it until it
        // closes.
        hotmenu = new Hotmenu(gameCanvas);
        break;

      case 35: /*Minimap*/
        // Opening the minimap clears held directions, stops time and loads the two image sets
        // paint_MiniMap draws from.
        if (!isMiniMapOn) {
          for (int i = 0; i < 4; i++) {
            if (isDirect[i]) {
              isDirect[i] = false;
            }
          }
          gameCanvas.isTimeStop = true;
          imgMiniMapSame = gameCanvas.tool_ImageLoad_Dat("minimapsame", 4);
          imgMiniMapLobby = gameCanvas.tool_ImageLoad_Dat("lobbyminimap", 2);
          isMiniMapOn = true;
        } else {
          gameCanvas.isTimeStop = false;
          imgMiniMapSame = null;
          imgMiniMapLobby = null;
          System.gc();
        }
        break;

      case 42: // KEY_STAR
        // Before leaving for state 27 the five character slots are copied to
        // gameCanvas.saveLobbyNPC; process_InitValue restores the live ones when eventRoom is 27.
        // stateBeforeMyInfo 16 is also the eventRoom value process_InitValue leaves set.
        isPass = false;
        gameCanvas.stateBeforeMyInfo = 16;
        gameCanvas.process_InitLobbyNPC();
        for (int save = 0; save < 5; save++) {
          gameCanvas.saveLobbyNPC[save] = lobbyNPC[save];
        }
        gameCanvas.setState(27);
        break;


      default:
        isPass = false;
        break;
    }
  }

  public void keyPressedMessage(int keyCode) {
    // The canvas is the one held by GameMode
    GameCanvas gameCanvas = ((GameMode) this).gameCanvas;

    // Key 49 forces the first choice and falls into the confirm branch. Confirm (-5 or 53) with
    // cursorOfPop 0 runs the popup's action and closes it; with cursor 1 it falls through to the
    // cancel branch. Cancel (-7 or 50) closes with no action. Left and right keys toggle
    // cursorOfPop between 0 and 1.
    switch (keyCode) {
      case 49: // KEY_NUM1
        cursorOfPop = 0;
      case -5:
      case 53:
        if (cursorOfPop == 0) {
          switch (popup) {
            case 5:
            case 12:
            case 13:
            case 17:
              // Popups 5, 12, 13 and 17 all accept going to the hospital: state 3 with
              // isThrowHospital and isNewGame set, then a save; popup 17 also sets isViewPop.
              if (popup == 17) {
                gameCanvas.isViewPop = true;
              }
              gameCanvas.isThrowHospital = true;
              gameCanvas.isNewGame = true;
              gameCanvas.setState(3);
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 33");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 6:
              // Match with the Purchase Tables
              gameCanvas.dataMyMoney -= DOCTORSEXPENSE[cursorOfItem];
              // Even items are nurses and odd items doctors; the level bought is cursorOfItem / 2
              // + 1, so item 5 gives doctor level 3. The best level rises by one, in line with the
              // management rule that only the next level can be bought.
              if ((cursorOfItem % 2) == 0) {
                gameCanvas.verNowNurse = (cursorOfItem / 2) + 1;
                gameCanvas.verBestNurse += 1;
              } else {
                gameCanvas.verNowDoctor = (cursorOfItem / 2) + 1;
                gameCanvas.verBestDoctor += 1;
              }
              // dataReliability is clamped at zero before and after adding the item's ability, so
              // a negative ability cannot leave it below zero.
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              gameCanvas.dataReliability += gameCanvas.DOCTORSABILITY[cursorOfItem + 2];
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 34");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 7:
              gameCanvas.dataMyMoney -= UPGRADEEXPENSE[cursorOfItem];
              // Upgrade item i sets hospital level i + 1 and adds UPGRADEABILITY[i + 1], the value
              // the upgrade tab lists first.
              gameCanvas.verNowHospital = cursorOfItem + 1;
              gameCanvas.verBestHospital += 1;
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              gameCanvas.dataReliability += gameCanvas.UPGRADEABILITY[cursorOfItem + 1];
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 35");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 8:
              gameCanvas.dataMyMoney -= LOBBYEXPENSE[cursorOfItem];
              // Buying a theme unlocks it, makes it current and raises dataBestLobby if higher;
              // the tile and object images are dropped and reloaded for the new theme so
              // paint_Tile and paint_Lobby draw it on the next frame.
              gameCanvas.isOpenedLobby[cursorOfItem + 1] = true;
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              gameCanvas.dataReliability += gameCanvas.LOBBYABILITY[cursorOfItem + 1];
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              if ((cursorOfItem + 1) > gameCanvas.dataBestLobby) {
                gameCanvas.dataBestLobby = cursorOfItem + 1;
              }
              gameCanvas.dataNowLobby = cursorOfItem + 1;
              imgTile = null;
              imgObject = null;
              System.gc();
              imgTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby);
              imgObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9);
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 36");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 10:
              gameCanvas.dataMyMoney -= OFFICEITEMEXPENSE[cursorOfItem];
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              gameCanvas.dataReliability += gameCanvas.OFFICEITEMABILITY[cursorOfItem];
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              gameCanvas.officeDecoOn[cursorOfItem] = true;
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 37");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 15:
              // Confirming popup 15 only sets isKong; the purchase itself comes from a later popup
              // 16.
              isKong = true;
              break;
            case 16:
              // Popup 16 applies the same changes as popups 6, 7, 8 and 10 for the current tab,
              // but charges dataMyKong one thousandth of the price, truncated: a price of 12500
              // costs 12.
              switch (cursorOfTab) {
                case 0:
                  gameCanvas.dataMyKong -= DOCTORSEXPENSE[cursorOfItem] / 1000;
                  if ((cursorOfItem % 2) == 0) {
                    gameCanvas.verBestNurse += 1;
                    gameCanvas.verNowNurse = (cursorOfItem / 2) + 1;
                  } else {
                    gameCanvas.verBestDoctor += 1;
                    gameCanvas.verNowDoctor = (cursorOfItem / 2) + 1;
                  }
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  gameCanvas.dataReliability += gameCanvas.DOCTORSABILITY[cursorOfItem + 2];
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  break;
                case 1:
                  gameCanvas.dataMyKong -= UPGRADEEXPENSE[cursorOfItem] / 1000;
                  gameCanvas.verNowHospital = cursorOfItem + 1;
                  gameCanvas.verBestHospital += 1;
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  gameCanvas.dataReliability += gameCanvas.UPGRADEABILITY[cursorOfItem + 1];
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  break;
                case 2:
                  gameCanvas.dataMyKong -= LOBBYEXPENSE[cursorOfItem] / 1000;
                  gameCanvas.isOpenedLobby[cursorOfItem + 1] = true;
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  gameCanvas.dataReliability += gameCanvas.LOBBYABILITY[cursorOfItem + 1];
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  if ((cursorOfItem + 1) > gameCanvas.dataBestLobby) {
                    gameCanvas.dataBestLobby = cursorOfItem + 1;
                  }
                  gameCanvas.dataNowLobby = cursorOfItem + 1;
                  imgTile = null;
                  imgObject = null;
                  System.gc();
                  imgTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby);
                  imgObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9);
                  break;
                case 3:
                  gameCanvas.dataMyKong -= OFFICEITEMEXPENSE[cursorOfItem] / 1000;
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  gameCanvas.dataReliability += gameCanvas.OFFICEITEMABILITY[cursorOfItem];
                  if (gameCanvas.dataReliability < 0) {
                    gameCanvas.dataReliability = 0;
                  }
                  gameCanvas.officeDecoOn[cursorOfItem] = true;
                  break;
              }
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 38");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
          }
          // popup still holds its code here, so a confirmed popup 17 marks goHospital before being
          // cleared.
          if (popup == 17) {
            gameCanvas.goHospital = true;
          }
          popup = 0;
          cursorOfPop = 0;
          isPass = false;
          return;
        } // if cursor is zero
        // any other choice closes the popup like the cancel key
      case -7:
      case 50:
        // Cancelling any popup clears isThrowHospital, including the hospital popups that set it
        // in keyPressedLobby.
        gameCanvas.isThrowHospital = false;
        if (popup == 17) {
          gameCanvas.goHospital = true;
        }
        popup = 0;
        cursorOfPop = 0;
        isPass = false;
        break;

      case -4: case -3: /*Arrow Keys*/
      case 52: case 54:
        cursorOfPop += 1;
        cursorOfPop = cursorOfPop % 2;
        break;

    }
  }

	public void keyPressedManagement(int keyCode) {
		// numItem is the item count of the current tab: 8 staff, 3 upgrades, 6 themes, 11 office
		// items. Left and right move between items while one is selected, otherwise between tabs
		// with the item reset to 0; both restart the description at 50 and the stat rotation at 0.
		switch(cursorOfTab) {
		case 0:
			numItem = 8;
			break;
		case 1:
			numItem = 3;
			break;
		case 2:
			numItem = 6;
			break;
		case 3:
			numItem = 11;
			break;
		}
		switch(keyCode) {
		case -3:
			if (isSelected) {
				isArrowLeft = true;
				// Adding numItem - 1 modulo numItem steps back with wrap-around: in the staff tab
				// item 0 goes to 7.
				cursorOfItem = (cursorOfItem + (numItem-1)) % numItem;
				if (cursorOfTab == 2) {
					System.out.println("(cursorOfItem + 1)==="+(cursorOfItem + 1));
					// In the theme tab the preview tiles are reloaded for theme cursorOfItem + 1
					// on every item change; entering the tab loads theme 1 for item 0.
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(cursorOfItem + 1);
				}
			} else {
				cursorOfTab = ((cursorOfTab + 3) % 4);
				cursorOfItem = 0;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
				}
			}
			frameOfString = 50;
			scroll = 0;
			break;
		case -4:
			if (isSelected) {
				isArrowRight = true;
				cursorOfItem = (cursorOfItem + 1) % numItem;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(cursorOfItem+1);
				}
			} else {
				cursorOfTab = (cursorOfTab + 1) % 4;
				cursorOfItem = 0;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
				}
			}
			frameOfString = 50;
			scroll = 0;
			break;
		case -1:
		case -2:
			// Keys -1 and -2 toggle item selection.
			isSelected = isSelected ? false : true;
			break;
		case -7:
			// The first -7 leaves item selection; a second one closes the panel, resets tab and
			// item, frees the panel images and saves.
			if (isSelected) {
				isSelected = false;
			} else {
				isPass = false;
				isManaged = false;
				cursorOfTab = 0;
				cursorOfItem = 0;
				process_ReleaseImageManage();
				if(DM.DEBUG == 88){System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 32");}
				gameCanvas.process_Save();
			}
			break;
		case -5:
			if (isSelected) {
				switch(cursorOfTab) {
				case 0://왼쪽 의사 탭
					// Staff rule: an item is owned (popup 3) when its level index is below the
					// best level and locked (popup 4) when it lies beyond the next level, leaving
					// only the next level buyable. With verBestDoctor 1, doctor items 1, 3 and 5
					// are owned, buyable and locked; with verBestNurse 1, nurse items 0, 2 and 4
					// behave the same way.
					if ((cursorOfItem % 2 == 1 && cursorOfItem <= (gameCanvas.verBestDoctor - 1) * 2 + 1)	|| (cursorOfItem %2 == 0 && cursorOfItem <= (gameCanvas.verBestNurse - 1) * 2 )) {
						this.popup = 3;
					}else if( (cursorOfItem % 2 == 1 && cursorOfItem > (gameCanvas.verBestDoctor * 2) + 1 ) || (cursorOfItem % 2 == 0 && cursorOfItem > (gameCanvas.verBestNurse * 2 ) ) ){
						this.popup = 4;
					}else{
						// Without isKong and with too little money popup 1 is shown; otherwise
						// isKong leads to popup 16 and plain money to popup 6.
						if (!isKong && gameCanvas.dataMyMoney < DOCTORSEXPENSE[cursorOfItem]) {
							if (gameCanvas.dataMyKong < (DOCTORSEXPENSE[cursorOfItem]/ 1000)) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 6;	
							}
						}
					}
					break;
				case 1://오른쪽 의료 기기 탭 중 병원 확장 구매
					// Upgrades follow the same rule by verBestHospital: at level 1, item 0 is
					// owned, item 1 buyable and item 2 locked. If money falls short but dataMyKong
					// covers a thousandth of the price, popup 15 offers to switch to it.
					if (gameCanvas.verBestHospital >= cursorOfItem + 1) {
						this.popup = 3;
					}else if (gameCanvas.verBestHospital < cursorOfItem){  
						this.popup = 4;
					} else {
						if(isKong && gameCanvas.dataMyKong < UPGRADEEXPENSE[cursorOfItem]/ 1000){
							this.popup = 1;						
						} else if(!isKong && gameCanvas.dataMyMoney < UPGRADEEXPENSE[cursorOfItem]){
							if (gameCanvas.dataMyKong < UPGRADEEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 15;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 7;							
							}
						}
					}
					break;
				case 2://오른쪽 병실 구매 탭 
					// Unlocked themes open popup 11 when current and popup 9 otherwise, never a
					// purchase popup.
					if (gameCanvas.isOpenedLobby[cursorOfItem+1]) {//이미 해금된 병실이라면
						if (gameCanvas.dataNowLobby == cursorOfItem+1) {//이동가능하고, 현재위치라면
							this.popup = 11;
						} else {//이동가능하고,  현재위치가 아니면
							this.popup = 9;
						}
					} else {//아직 해금 되지 않은 번호 라면  구매가 가능할 경우와 돈이 부족할 경우 처리
						
						if (!isKong && gameCanvas.dataMyMoney < LOBBYEXPENSE[cursorOfItem]) {
							if (gameCanvas.dataMyKong < LOBBYEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 8;	
							}
						}
					}
					break;
				case 3://오른쪽 아이템 배치 탭 
					// Office items already bought give popup 2; otherwise the price is checked as
					// in the upgrade tab, but any shortfall shows popup 1.
					if (gameCanvas.officeDecoOn[cursorOfItem]) {
						this.popup = 2;
					} else {
						if(isKong && gameCanvas.dataMyKong < OFFICEITEMEXPENSE[cursorOfItem]/ 1000){
							this.popup = 1;		
						} else if(!isKong && gameCanvas.dataMyMoney < OFFICEITEMEXPENSE[cursorOfItem]){
							if (gameCanvas.dataMyKong < OFFICEITEMEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 10;	
							}
						}
				}
					break;
				}
			} else {
				// The first -5 only selects the current item and shows the arrows; a purchase
				// needs a second press.
				isSelected = true;
			}
			break;
		}
	}
	public void keyReleased(int keyCode) {
		// Sets isPass on release; many of the press handlers clear it again.
		if(DM.DEBUG != 0)System.out.println("isKeyMove : "+gameCanvas.isKeyMove);
		if (!isPass) {
			isPass = true;
		}
	}

	public void process_InitValue() {
		
		// Creates the five character slots, with 1 to 4 empty, and sets up the player by the room
		// it comes from: eventRoom 2 and unlisted values use the default setup facing 0; 3, 17,
		// 18, 19, 20 and 21 each have their own constructor values and facing; 27 restores the
		// live slots saved by key 42 and then releases the saved copy.
		isPass = false;
		lobbyNPC = new LobbyNPC[5];
		strNPCWords = new String[1];
		isDirect = new boolean[4];
		for (int i = 1; i < 5; i++) {
			lobbyNPC[i] = new LobbyNPC();
		}
		
		switch (gameCanvas.eventRoom) {
		case 2:
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			break;
		case 3:
			lobbyNPC[0] = new LobbyNPC(6, 19, 12);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 17:
			lobbyNPC[0] = new LobbyNPC(6, 6, 1);
			lobbyNPC[0].setViewDirect(1);
			break;
		case 18:
			lobbyNPC[0] = new LobbyNPC(6, 18, 6);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 19:
			lobbyNPC[0] = new LobbyNPC(6, 16, 5);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 20:
			lobbyNPC[0] = new LobbyNPC(6, 0, 19);
			lobbyNPC[0].setViewDirect(3);
			break;
		case 21:
			lobbyNPC[0] = new LobbyNPC(6, 0, 29);
			lobbyNPC[0].setViewDirect(3);
			break;
		case 27:
			for (int i = 0; i < 5; i++) {
				if (gameCanvas.saveLobbyNPC[i].isLived) {
					lobbyNPC[i] = gameCanvas.saveLobbyNPC[i];
				}
			}
			gameCanvas.process_ReleaseLobbyNPC();
			break;
		default:
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			break;
		}
		// The player starts on standing frame 4, and eventRoom is then set to 16.
		lobbyNPC[0].setFrame(4);
		gameCanvas.eventRoom = 16;
		
		// The tutorial replaces any restored or room-based player with the default setup and loads
		// the "event0" strings for the talking box.
		if (gameCanvas.tutoOn) {
			stateOfLobby = STATE_TUTORIAL;
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			strTutorial = gameCanvas.tool_GetString("event0");
		}
	}
	
	public void process_ReleaseValue() {
		// Drops the references created by process_InitValue and the hotmenu; the lobby must be
		// initialised again before it is painted.
		lobbyNPC = null;
		strNPCWords = null;
		isDirect = null;
		arrIndex = null;
		hotmenu = null;
		strTutorial = null;
	}

	public void process_InitImage() {
		// Keeps only the first five of the 13 face images, then loads the theme tiles and objects
		// and the fixed lobby sets. imgNPC_ALL is loaded only when null and process_ReleaseImage
		// never clears it, so later visits reuse it. Sheets are then picked for wanderers already
		// live, such as those restored from state 27, which is why process_InitValue must run
		// first.
		Image[] img = gameCanvas.tool_ImageLoad_Dat("face", 13);
		imgFace = new Image[5];
		imgFace[0] = img[0];
		imgFace[1] = img[1];
		imgFace[2] = img[2];
		imgFace[3] = img[3];
		imgFace[4] = img[4];
		img = null;
		System.gc();
		imgObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9);
		imgTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby);
		imgSelly = gameCanvas.tool_ImageLoad_Dat("selly", 4);
		imgLobby = gameCanvas.tool_ImageLoad_Dat("lobby", 15);
		imgMapUI = gameCanvas.tool_ImageLoad_Dat("mapui", 8);
		if (imgNPC_ALL == null) {
			imgNPC_ALL = gameCanvas.tool_ImageLoad_Dat("movedNPC", 24);
		}
		imgNPC = new Image[4];
		for (int i = 1; i < 5; i++) {
			if (lobbyNPC[i].getIsLived()) {
				process_InitImageNPC(i);
			}
		}
	}
	
	public void process_InitImageManage() {
		// Loads the management images; imgLobbyIcon starts with theme 1 because the theme tab
		// opens on item 0.
		imgParts = gameCanvas.tool_ImageLoad_Dat("managecommon", 7);
		imgDoctorsIcon = gameCanvas.tool_ImageLoad_Dat("doctorsicon", 10);
		imgBuildingIcon = gameCanvas.tool_ImageLoad_Dat("buildingicon", 4);
		imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
		imgItemIcon = gameCanvas.tool_ImageLoad_Dat("medicalitem", 11);
	}
	
	public void process_ReleaseImage() {
		// Clears every image reference except imgNPC_ALL, which stays loaded for the next visit.
		imgMiniMapSame = null;
		imgMiniMapLobby = null;
		imgFace = null;
		imgMapUI = null;
		imgLobby = null;
		imgTile = null;
		imgObject = null;
		imgSelly = null;
		imgNPC = null;	
		imgParts = null;
		imgDoctorsIcon = null;
		imgBuildingIcon = null;
		imgLobbyIcon = null;
		imgItemIcon = null;
	}
	public void process_ReleaseImageManage() {
		imgParts = null;
		imgDoctorsIcon = null;
		imgBuildingIcon = null;
		imgLobbyIcon = null;
		imgItemIcon = null;
		System.gc();
	}

	/**
	 * Drawing goes through the parameterless paint(), so this override does nothing.
	 */
	protected void paint(Graphics g) {}

	public void pointerReleased(int x, int y) {}
	public void pointerPressed(int x, int y)
	{
		// Touch input acts only while the hotmenu is open: the press is forwarded, and if the
		// hotmenu is then in state 99, a press strictly inside x 88..150, y 112..130 closes it the
		// same way as the closing keys in keyPressed.
		if(stateOfLobby == STATE_HOTMENU){
			hotmenu.pointerPressed(x,y);
			if(hotmenu.stateOfHotmenu == 99){ 
					if((x>88) && (y>112) && (x<150) && (y<130)){//나가기
						hotmenu.process_ReleaseImage();
						hotmenu.process_ReleaseValue();
						hotmenu = null;
						System.gc();
						stateOfLobby = STATE_LOBBY;
						if(gameCanvas.optionVolume == 0){
							gameCanvas.soundManager.StopSound();
						}
						else{
							gameCanvas.soundManager.tool_PlaySound("lobby", true);
						}
					}
			}
		}
	}
}
