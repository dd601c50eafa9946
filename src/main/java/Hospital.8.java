///////////////////////////////////////////////////////////////////////////////
public class Hospital extends HospitalH {

    ///////////////////////////////////////////////////////////////////////////
    public void paint_EffectPerfect() {
        // Builds the effect over frames 1 to 7. Frame 1 adds the centre image and frame 2 adds the
        // middle pair. From frame 3 on the outer pair is added, and at 8 or more nothing is drawn.
        if (frmViewPerfect < 8) {
            if (frmViewPerfect > 0) {
                DC.DrawImage(g, imgPerfect[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            }
            if (frmViewPerfect > 1) {
                DC.DrawImage(g, imgPerfect[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 3, 33);
                DC.DrawImage(g, imgPerfect[2], DC.LCD_HCENTER, DC.LCD_VCENTER + 3, 17);
            }
            if (frmViewPerfect > 2) {
                DC.DrawImage(g, imgPerfect[3], DC.LCD_HCENTER, DC.LCD_VCENTER - 10, 33);
                DC.DrawImage(g, imgPerfect[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 8, 17);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // COUNTDOWN
    ///////////////////////////////////////////////////////////////////////////
    public void paint_CountDown() {
        // The countdown frame raises the image and number together, so they stay aligned as it
        // rises.
        DC.DrawImage(g, imgCombo[2], DC.LCD_HCENTER + 20, DC.LCD_VCENTER - 45 - 20 - frmCountDown, 0);
        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 39, DC.LCD_VCENTER - 53 - 20 - frmCountDown, 20, 1, imgCombo[0], false);
    }

    ///////////////////////////////////////////////////////////////////////////
    public void paint_MiniGameIcon() {
        for (int i = 0; i < 9; i++) {
            // Only the nine clinics of the selected ward are shown. Odd main frames shift icons
            // down 1 pixel for a bob effect.
            if (gameCanvas.clinic[i + (9 * cursorOfWard)].getGame() > 0) {
                DC.DrawImage(g, imgMiniGameIcon[0], DC.LCD_HCENTER - 90 + 28 + (i % 3) * 58, DC.LCD_HEIGHT - 258 + 118 + (i / 3) * 37 - HGAP + GameCanvas.mainFrame % 2, 17);
                DC.DrawImage(g, imgMiniGameIcon[gameCanvas.clinic[i + (9 * cursorOfWard)].getGame()], DC.LCD_HCENTER - 90 + 28 + (i % 3) * 58, DC.LCD_HEIGHT - 258 + 128 + (i / 3) * 37 - HGAP + GameCanvas.mainFrame % 2, 3);
            }
        }
        for (int i = 0; i < 3; i++) {
            // Beds show an icon only for game type 4, and always use icon 2.
            if (gameCanvas.bedRoom[i + (3 * cursorOfWard)].getGame() == 4) {
                DC.DrawImage(g, imgMiniGameIcon[0], DC.LCD_HCENTER - 90 + 28 + i * 58, DC.LCD_HEIGHT - 258 + 230 - HGAP + GameCanvas.mainFrame % 2, 17);
                DC.DrawImage(g, imgMiniGameIcon[2], DC.LCD_HCENTER - 90 + 28 + i * 58, DC.LCD_HEIGHT - 258 + 240 - HGAP + GameCanvas.mainFrame % 2, 3);
            }
        }
    }

    /**
     * Draws a 3x2 cell coloured by state 1 to 4. Any state at 0 or below draws nothing. Other
     * positive values draw in the current colour.
     */
    public void paint_NaviIcon(int state, int x, int y) {
        switch (state) {
            case 1:
                DC.SetColor(g, 0xD70606);
                break;
            case 2:
                DC.SetColor(g, 0x00007EFF);
                break;
            case 3:
                DC.SetColor(g, 0x00009824);
                break;
            case 4:
                DC.SetColor(g, 0x00000000);
                break;
        }
        if (state > 0) {
            DC.FillRect(g, x, y, 3, 2);
        }
    }

    public void paint_OfficeNaviLight(int x, int y) {
        for (int i = 0; i < 9; i++) {
            // Blinking: states above 1 are skipped on odd frames, so they flash each frame pair.
            // States 0 and 1 always draw, and paint_NaviIcon draws nothing for 0.
            if (gameCanvas.clinic[i].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i].getState(), x + 16 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
            // The left ward column unlocks at hospital version 1 and the right at version 3.
            // Locked wards show black cells (state 4). Clinics for ward w are at indices 9w to
            // 9w+8, and beds at 3w to 3w+2.
            if (gameCanvas.verNowHospital < 1) {
                paint_NaviIcon(4, x + 2 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            } else if (gameCanvas.clinic[i + 9].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i + 9].getState(), x + 2 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
            if (gameCanvas.verNowHospital < 3) {
                paint_NaviIcon(4, x + 30 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            } else if (gameCanvas.clinic[i + 18].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i + 18].getState(), x + 30 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
        }

        for (int i = 0; i < 3; i++) {
            if (gameCanvas.bedRoom[i].getState(viewBed[i]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i].getState(viewBed[i]), x + 16 + i * 4, y + 11);
            }
            if (gameCanvas.verNowHospital < 1) {
                paint_NaviIcon(4, x + 2 + (i * 4), y + 11);
            } else if (gameCanvas.bedRoom[i + 3].getState(viewBed[i + 3]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i + 3].getState(viewBed[i + 3]), x + 2 + (i * 4), y + 11);
            }
            if (gameCanvas.verNowHospital < 3) {
                paint_NaviIcon(4, x + 30 + (i * 4), y + 11);
            } else if (gameCanvas.bedRoom[i + 6].getState(viewBed[i + 6]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i + 6].getState(viewBed[i + 6]), x + 30 + (i * 4), y + 11);
            }
        }
    }

    public void paint_ItemUI() {
        for (int i = 0; i < 5; i++) {
            gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 84 + (i * 42), 56, 14, 0, 7, 9);
            gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_HCENTER - 101 + (i * 42), 52, 144 + (i * 16), 0, 16, 16);
            // In Infinity mode an infinity glyph replaces the count. Otherwise the count is drawn
            // as two separate digits, so it assumes 0 to 99.
            if (gameCanvas.isInfinity) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 77 + (i * 42), 56, 54, 0, 13, 9);
            } else {
                gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 77 + (i * 42), 56, 7, gameCanvas.martItem[9 + i] / 10, imgNumber[0], false);
                gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 69 + (i * 42), 56, 7, gameCanvas.martItem[9 + i] % 10, imgNumber[0], false);
            }
        }
    }

    
    public void paint_HospitalUI() {                                        //病院上部のＵＩ
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 0, 0, DC.LCD_WIDTH, 35);

        DC.SetColor(g, 0x516A93);
        DC.FillRect(g, 0, 1, DC.LCD_WIDTH - 1, 17);
        DC.FillRect(g, 0, 17, DC.LCD_WIDTH - 1, 17);
        DC.SetColor(g, 0xA1BDD8);
        DC.FillRect(g, 0, 2, DC.LCD_WIDTH - 2, 15);
        DC.FillRect(g, 0, 18, DC.LCD_WIDTH - 2, 15);
        DC.SetColor(g, 0xB8D1EA);
        DC.FillRect(g, 0, 4, DC.LCD_WIDTH - 2, 9);
        DC.FillRect(g, 0, 20, DC.LCD_WIDTH - 2, 9);
        DC.SetColor(g, 0xCBEBFC);
        DC.FillRect(g, 0, 6, DC.LCD_WIDTH - 2, 4);
        DC.FillRect(g, 0, 22, DC.LCD_WIDTH - 2, 4);
        DC.SetColor(g, 0xEFD5A3);
        DC.FillRect(g, DC.LCD_WIDTH - 106, 20, 10, 13);
        DC.SetColor(g, 0xF3DEB7);
        DC.FillRect(g, DC.LCD_WIDTH - 96, 20, 18, 13);
        DC.SetColor(g, 0xF8ECD5);
        DC.FillRect(g, DC.LCD_WIDTH - 78, 20, 18, 13);
        DC.SetColor(g, 0xFBF5E9);
        DC.FillRect(g, DC.LCD_WIDTH - 60, 20, 13, 13);

        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 0, 0, 60, 49);
        DC.SetColor(g, 0x516A93);
        DC.FillRect(g, 1, 1, 58, 47);
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 2, 2, 56, 45);
        DC.SetColor(g, 0x859DC0);
        DC.FillRect(g, 3, 3, 54, 43);
        DC.SetColor(g, 0xA1BDD8);
        DC.FillRect(g, 7, 9, 46, 31);
        DC.SetColor(g, 0xB8D1EA);
        DC.FillRect(g, 11, 14, 38, 21);

        if (numImagePatientFace == -1) {
            gameCanvas.tool_DrawClippedImage(imgFace[0], 3, 3, 9, imgFace[0].getHeight() - 83, 54, 43);
        } else {
            // Only the listed face numbers are drawn. Any other value other than -1 leaves the
            // frame showing just the background rectangles.
            switch (numImagePatientFace) {
                case 0:
                case 1:
                case 3:
                case 6:
                case 7:
                case 12:
                case 13:
                case 18:
                case 25:
                case 36:
                    DC.DrawImage(g, imgPatientFace, 3, 3, 20);
                    break;
            }
        }

        gameCanvas.tool_DrawClippedImage(imgUIIcon[0], DC.LCD_WIDTH - 67, 4, 0, 0, 17, 13);
        gameCanvas.tool_DrawClippedImage(imgUIIcon[0], DC.LCD_WIDTH - 123, 20, 17, 0, 11, 13);

        // 時間
        gameCanvas.paint_Watch(DC.LCD_WIDTH - 38, 2);

        // データ
        if (gameCanvas.dataGains > 0) {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 108, 5, 8, gameCanvas.dataGains, imgNumber[0], true);
            // Separator marks are drawn after 999 and after 999999 to line up with the
            // right-aligned digits.
            if (gameCanvas.dataGains > 999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 88 - 41, 6, 31, 0, 3, 9);
            }
            if (gameCanvas.dataGains > 999999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 60 - 42, 6, 31, 0, 3, 9);
            }
        } else {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 80, 5, 8, 0, imgNumber[0], false);
        }
        if (gameCanvas.dataReliability > 0) {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 134, 21, 8, gameCanvas.dataReliability, imgNumber[0], true);
            if (gameCanvas.dataReliability > 999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 154, 21, 31, 0, 3, 9);
            }
        } else {
            // Display code also repairs a negative reliability to 0 before drawing zero.
            if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
            }
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 134, 21, 8, 0, imgNumber[0], false);
        }

        // ナビ
        if (modeHospital == 0) {
            paint_OfficeNavi(DC.LCD_WIDTH - 46, 18);
        } else if (modeHospital == 1) {
            paint_RoomNavi(DC.LCD_WIDTH - 46, 18);
        }     

        // Only faces 0 to 35 have a label, in groups of four sharing one string, e.g. face 13 uses
        // STR[539]. Face 36 draws an image but gets no label.
        if (numImagePatientFace > -1 && numImagePatientFace < 36) {
            DC.SetColor(g, 0, 0, 0);                          //黒字
            DC.DrawString(g, DM.STR[536 + numImagePatientFace / 4], DC.LCD_WIDTH - 100, 20, 20);
        }
    }

    public void paint_UpperUI(int x, int y, int w, int h, int clip) {
        gameCanvas.paint_PinkBase(x, y, w, h, true);

        DC.SetColor(g, 0xfff5d8);
        DC.FillRoundRect(g, x + 5, y + 5 , w - 10 , h - 10, 8, 5);

        DC.SetColor(g, 0xff819c);
        // The clip sets the horizontal inset of the two binder clips, and the right one is
        // mirrored from x + w.
        DC.FillRect(g, x + clip - 2, y + 5, 11, 2);
        DC.FillRect(g, x + w - (clip + 9), y + 5, 11, 2);
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, x + (clip - 1), y - 2, 9, 2);
        DC.FillRect(g, x + w - (clip + 8), y - 2, 9, 2);
        DC.SetColor(g, 0x7A7A7A);
        DC.FillRect(g, x + clip, y - 1, 3, 7);
        DC.FillRect(g, x + clip + 4, y - 1, 3, 7);
        DC.FillRect(g, x + w - (clip + 7), y - 1, 3, 7);
        DC.FillRect(g, x + w - (clip + 3), y - 1, 3, 7);
        DC.SetColor(g, 0xbbbbbb);
        DC.FillRect(g, x + clip + 1, y, 1, 5);
        DC.FillRect(g, x + clip + 5, y, 1, 5);
        DC.FillRect(g, x + w - (clip + 6), y, 1, 5);
        DC.FillRect(g, x + w - (clip + 2), y, 1, 5);
    }

    public void paint_MessageEmergency() {
        if (bEmergencyChecked) {
            gameCanvas.paint_TalkingBox(null, DM.STR[571], cursorOfTalk);
            DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, 36);
        }
    }

    public void paint_MessageInpatient() {                                      //入院中
        if (bInpatientChecked) {
            gameCanvas.paint_TalkingBox(null, DM.STR[572], cursorOfTalk);
            DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, 36);
        }
    }

    public void paint_MessagePopUp() {
        if (popup == 1) {
            gameCanvas.paint_PopUp(DM.STR[573], 0x80);
        } else if (popup == 2) {
            if (selectTimeUp == 0) {
                gameCanvas.paint_PopUp(DM.STR[574], 0x80);
            } else {
                gameCanvas.paint_PopUp(DM.STR[575], 0x80);
            }
        } else if (popup == 3) {
            gameCanvas.paint_PopUp(DM.STR[576], 0x80);
        } else if (popup == 4) {//		信頼度が０になっ 
            gameCanvas.paint_PopUp(DM.STR[577], 0x80);
        } else if (popup == 5) {
            gameCanvas.paint_PopUp(DM.STR[578], 0x80);
        } else if (popup == 6) {//		インフィニティを停止 
            gameCanvas.paint_PopUp(DM.STR[579], 0x80);
        } else if (popup == 7) {
            gameCanvas.paint_PopUp(DM.STR[580], 0x80);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public void process_CalculateReliability(int addition) {// ･･･信頼度処理
        if (addition < 0) {                                                     //信頼度マイナス
            if (gameCanvas.isInfinity) {                                        //インフィニティ
                process_ApplySettlement();
                if (DM.DEBUG == 88) {
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 73");
                }
                gameCanvas.process_Save2();                                     //save
                popup = 6;                                                      //● インフィニティを停止します
            }
            gameCanvas.tool_StartVibration_cyl();
            // The alarm triggers only when a loss crosses the threshold from above 10 to below 10.
            // It compares the value before the addition is applied, so a score already at 10 or
            // less never re-raises it.
            if (gameCanvas.dataReliability + addition < 10 && gameCanvas.dataReliability > 10) {
                frmViewReliabillity = 1;                                        // 信頼度DOWNアラーム
                bAlarmReliability = true;                                       // 信頼度DOWNアラーム
                imgAlarmReliabillity = gameCanvas.tool_ImageLoad_Dat("reliabillity", 9);
            }
            // This check also sees the value before the addition, so popup 4 or 5 only appears
            // when reliability was already at or below zero. A loss that first brings it to zero
            // is clamped at the end with no popup.
            if (gameCanvas.dataReliability <= 0) {                              //信頼度マイナス
                gameCanvas.dataReliability = 0;
                if (gameCanvas.isInfinity) {                                    //インフィニティ
                    process_ApplySettlement();
                    if (DM.DEBUG == 88) {
                        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 74");
                    }
                    gameCanvas.process_Save2();                                 //save
                    popup = 5;
                } else {
                    popup = 4;                                                  //信頼度が０
                }
            }
        }
        // Positive additions skip every check above and simply add. The final clamp keeps the
        // stored value at zero or more whatever the addition was.
        gameCanvas.dataReliability += addition;
        if (gameCanvas.dataReliability < 0) {                                   //信頼度マイナス
            gameCanvas.dataReliability = 0;
        }
    }

    /**
     * Scales a waiting time by the lobby type, then by mode. Example with time 100, lobby 1 and 5
     * cures: 100*3/2 = 150, then 150*3/2 = 225. Lobbies not listed leave the value unchanged.
     */
    public int process_CalculateWaitingTime(int time) {
        int moretime = time;
        if (gameCanvas.dataNowLobby == 1) {
            // Multiply before dividing so odd inputs keep precision, e.g. 7 gives 10 rather than
            // 7/2*3 = 9.
            moretime = moretime * 3 / 2;
        } else if (gameCanvas.dataNowLobby == 4) {
            moretime = moretime / 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            moretime = moretime * 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            moretime = moretime * 2;
        }

        // Infinity mode replaces the early-game slowdown. It halves the time from hour 12 onward,
        // and the count of cured patients has no effect.
        if (gameCanvas.isInfinity) {                                            //インフィニティ
            if (gameCanvas.timeTodayHours >= 12) {
                moretime = moretime / 2;
            }
        } else {
            // Outside Infinity, a hospital with fewer than 3 cures doubles the time and one with
            // fewer than 8 multiplies it by 1.5.
            if (gameCanvas.dataNumCured < 3) {
                moretime = moretime * 2;
            } else if (gameCanvas.dataNumCured < 8) {
                moretime = moretime * 3 / 2;
            }
        }
        return moretime;
    }

    //診療時間
    public int process_CalculateMedicalTime(int time) {
        int moretime = time;
        if (gameCanvas.verNowDoctor == 1) {
            // This divides before multiplying, so small inputs truncate hard. Any time under 6
            // becomes 0 here.
            moretime = moretime / 6 * 5;
        } else if (gameCanvas.verNowDoctor == 2) {
            moretime = moretime / 3 * 2;
        } else if (gameCanvas.verNowDoctor == 3) {
            moretime = moretime / 2;
        }
        //ロビー
        if (gameCanvas.dataNowLobby == 2) {
            moretime = moretime / 3 * 2;
        } else if (gameCanvas.dataNowLobby == 3) {
            moretime = moretime * 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            moretime = moretime / 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            moretime = moretime / 2;
        }
        //インフィニティ
        if (gameCanvas.isInfinity) {
            if (gameCanvas.timeTodayHours >= 12) {
                moretime = moretime / 2;
            }
        }
        return moretime;
    }

    /**
     * The base value of 100 is raised by nurse level, by lobby and by the early-game factor.
     * Example with nurse 2, lobby 1 and 2 cures: 150, then 225, then 450. In Infinity the halving
     * starts at hour 24, not 12 as in the other calculations.
     */
    public int process_CalculateCureComplete() {
        int time = 100;
        // 看護師
        if (gameCanvas.verNowNurse == 1) {
            time = time * 6 / 5;
        } else if (gameCanvas.verNowNurse == 2) {
            time = time * 3 / 2;
        } else if (gameCanvas.verNowNurse == 3) {
            time = time * 2;
        }

        //ロビー
        if (gameCanvas.dataNowLobby == 1) {
            time = time * 3 / 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            time = time * 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            time = time * 2;
        }

        if (gameCanvas.isInfinity) {                                            //インフィニティ
            if (gameCanvas.timeTodayHours >= 24) {
                time = time / 2;
            }
        } else {
            if (gameCanvas.dataNumCured < 3) {
                time = time * 2;
            } else if (gameCanvas.dataNumCured < 8) {
                time = time * 3 / 2;
            }
        }
        return time;
    }
}
///////////////////////////////////////////////////////////////////////////////
