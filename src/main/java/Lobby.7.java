public class Lobby extends LobbyH {

  /**
   * Handles a key press while walking the lobby; the action keys act on the map tile under
   * lobbyNPC[0], the arrow keys turn the character, and the soft, minimap and star keys switch
   * modes.
   */
  public void keyPressedLobby(int keyCode) {
    // The canvas is the one held by GameMode
    GameCanvas gameCanvas = ((GameMode) this).gameCanvas;

    switch (keyCode) {

      case 53: // KEY_NUM5
      case -5: // Action
        isPass = false;

        // Tiles whose value is a multiple of 11, including 0, are never acted on, so only tile
        // values such as 3 to 10 reach the inner switch.
        if (LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()] % 11 != 0) {
          switch (LOBBYMAP[lobbyNPC[0].getPosY()][lobbyNPC[0].getPosX()]) {
            case 3:
              // The character position is set before the state change so the next state starts
              // from that point.
              gameCanvas.pointCharacterX = 9;
              gameCanvas.pointCharacterY = 31;
              gameCanvas.setState(2);
              /* Save this game */
              if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 31");
              gameCanvas.process_Save();
              /* End of the saving game */
              break;
            case 4:
              // When the placeOn flag for this place is set, a popup is flagged and the place is
              // not entered, even when statusOfSelly[8] is 100.
              if (gameCanvas.placeOn[12]) {
                gameCanvas.placeOnPopUp = true;
                break;
              }
              // A statusOfSelly[8] value of exactly 100 blocks the move and shows popup 53; any
              // other value lets the state change happen.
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
              // Unlike the other places, the hospital checks statusOfSelly[8] first, so popup 53
              // wins over the event check below.
              if (gameCanvas.statusOfSelly[8] == 100) {
                popup = 53;
                break;
              }

              // When the pending event belongs to place 23 and event checking is on, sound is
              // stopped and the event state is entered instead of showing a hospital popup.
              if (gameCanvas.eventPlace[gameCanvas.nowEventNum] == 23 && gameCanvas.eventCheckOn) {
                gameCanvas.soundManager.tool_StopSound();
                gameCanvas.setState(23);
                break;
              }
              gameCanvas.isThrowHospital = true;
              // Hours 10 to 17 on a working day give popup 13 and a timeGap counted from 9, so
              // hour 12 gives a gap of 3.
              if (gameCanvas.workingDay && gameCanvas.timeTodayHours > 9 && gameCanvas.timeTodayHours < 18) {
                popup = 13;
                gameCanvas.timeGap = gameCanvas.timeTodayHours - 9;
                gameCanvas.isViewPop = true;

              } else if (gameCanvas.workingDay && gameCanvas.timeTodayHours == 9) {
                popup = 5;
                gameCanvas.isViewPop = true;
              } else {
                // Popup 12 is always set in this branch, but isViewPop is set only on a working
                // day at hour 18 or later, or on a day off; earlier hours on a working day leave
                // it unchanged.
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
              // Resets the scroll and frame counters before the image manager is started, so it
              // opens from the top.
              isPass = false;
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
        hotmenu = new Hotmenu(gameCanvas);
        break;

      case 35: /*Minimap*/
        if (!isMiniMapOn) {
          // Clears every held direction so the character does not keep walking while the minimap
          // is shown.
          for (int i = 0; i < 4; i++) {
            if (isDirect[i]) {
              isDirect[i] = false;
            }
          }
          gameCanvas.isTimeStop = true;
          // Game time is stopped and both minimap images are loaded only when the map opens;
          // closing it drops the images so they can be collected.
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
        isPass = false;
        gameCanvas.stateBeforeMyInfo = 16;
        gameCanvas.process_InitLobbyNPC();
        // The first five lobby NPCs are copied to the canvas before the switch to state 27, so the
        // lobby can be rebuilt on return; stateBeforeMyInfo records the lobby state.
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

  /**
   * Handles keys while a popup is shown; cursorOfPop 0 confirms the popup action, and any other
   * cursor value falls through to the cancel path.
   */
  public void keyPressedMessage(int keyCode) {
    // The canvas is the one held by GameMode
    GameCanvas gameCanvas = ((GameMode) this).gameCanvas;

    switch (keyCode) {
      // Fall-through is intended: key 1 selects the first choice and then confirms it like the
      // action keys.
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
            // Even items are nurses and odd items are doctors, and a pair of items shares one
            // level; for example item 3 gives doctor level 2 and item 4 gives nurse level 3.
            case 6:
              // Match with the Purchase Tables
              gameCanvas.dataMyMoney -= DOCTORSEXPENSE[cursorOfItem];
              if ((cursorOfItem % 2) == 0) {
                gameCanvas.verNowNurse = (cursorOfItem / 2) + 1;
                gameCanvas.verBestNurse += 1;
              } else {
                gameCanvas.verNowDoctor = (cursorOfItem / 2) + 1;
                gameCanvas.verBestDoctor += 1;
              }
              // Reliability is clamped to zero both before and after the bonus is added, so a
              // negative value never carries into the sum and a negative bonus can never leave it
              // below zero.
              if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
              }
              // The ability table is read two places ahead of the expense table, so both tables
              // must keep that offset.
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
              // Lobby levels start at 1 for item 0, which is why the ability table, the opened
              // flags and the lobby numbers are all read at cursorOfItem + 1.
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
              // The old tile and theme images are released and the collector is run before the new
              // lobby's images load, so both sets are never held in memory at once.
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
              isKong = true;
              break;
            case 16:
              switch (cursorOfTab) {
                case 0:
                  // Paying with dataMyKong costs the item price divided by 1000 using integer
                  // division; a price of 25000 costs 25, and a price under 1000 costs nothing.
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
          // Popup 17 sets goHospital on both the confirm and the cancel path.
          if (popup == 17) {
            gameCanvas.goHospital = true;
          }
          popup = 0;
          cursorOfPop = 0;
          isPass = false;
          // Returns so that a confirmed choice does not fall into the cancel handling below.
          return;
        } // if cursor is zero
        // any other choice closes the popup like the cancel key
      case -7:
      case 50:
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
        // The popup cursor toggles between 0 and 1, so left and right both switch between the two
        // choices.
        cursorOfPop += 1;
        cursorOfPop = cursorOfPop % 2;
        break;

    }
  }
}
