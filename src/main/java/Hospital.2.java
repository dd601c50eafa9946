public class Hospital extends HospitalH {

    /*
     * 병원 인테리어 구성
     */
    public void paint_OfficeBase() {
        int i, j;

        // The whole screen is cleared to white first, because the layers below only partly cover
        // it.
        DC.SetColor(g, 0xFFFFFF);
        DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
        // 천장
        for (i = 0; i < DC.LCD_WIDTH / 2; i++) {
            // The ceiling tile is stamped every 2 px across the full width. Anchor 20 means
            // top-left.
            DC.DrawImage(g, imgLobby[14], i * 2, 0, 20);
        }

        // Each of the four hospital versions (0..3) has its own palette for the outer wall strip,
        // the pillar and the inner wall. Any other value leaves the previous colour in place.
        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xA8964D);
            break;
        case 1:
            DC.SetColor(g, 0xE6D49A);
            break;
        case 2:
            DC.SetColor(g, 0xA8594D);
            break;
        case 3:
            DC.SetColor(g, 0x223A2E);
            break;
        }

        // The walls are laid out symmetrically around LCD_HCENTER from outside in: a 1-px edge at
        // ±107/108, a 10-px pillar, and a 194-px inner wall from -97 to +97. Each later fill
        // paints over part of the earlier ones.
        DC.FillRect(g, DC.LCD_HCENTER - 108, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
        DC.FillRect(g, DC.LCD_HCENTER + 107, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);

        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xE5D37B);
            break;
        case 1:
            DC.SetColor(g, 0x994D21);
            break;
        case 2:
            DC.SetColor(g, 0xE58C7B);
            break;
        case 3:
            DC.SetColor(g, 0x637868);
            break;
        }

        DC.FillRect(g, DC.LCD_HCENTER - 107, DC.LCD_HEIGHT - 164, 10, DC.LCD_HEIGHT);
        DC.FillRect(g, DC.LCD_HCENTER + 97, DC.LCD_HEIGHT - 164, 10, DC.LCD_HEIGHT);

        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xFFFBBD);
            break;
        case 1:
            DC.SetColor(g, 0xC1784A);
            break;
        case 2:
            DC.SetColor(g, 0xFFCDBB);
            break;
        case 3:
            DC.SetColor(g, 0xEBF0D2);
            break;
        }

        DC.FillRect(g, DC.LCD_HCENTER - 97, DC.LCD_HEIGHT - 164, 194, DC.LCD_HEIGHT);

        // Only version 3 gets thin 1-px stripes, spaced 2 px apart, on the inner edges of the
        // wall.
        if (gameCanvas.verNowHospital == 3) {
            DC.SetColor(g, 0xADB99C);

            DC.FillRect(g, DC.LCD_HCENTER - 96, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 94, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 92, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 90, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);

            DC.FillRect(g, DC.LCD_HCENTER + 87, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 89, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 91, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 93, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 95, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
        }

        // The floor-tile grid is 5 rows 37 px apart, matching the booth row pitch, and 44 columns
        // 4 px apart, covering 176 px from HCENTER-90.
        for (i = 0; i < 5; i++) {
            for (j = 0; j < 44; j++) {
                DC.DrawImage(
                        g,
                        imgOfficeInterior[2],
                        DC.LCD_HCENTER - 90 + 4 * j,
                        DC.LCD_HEIGHT - HGAP - i * 37,
                        20);
            }
        }

        // Picture frames appear only in version 1. The right frame uses anchor 24 (top-right), so
        // both frames sit at ±103 from the centre.
        if (gameCanvas.verNowHospital == 1) {
            // 그림액자
            DC.DrawImage(
                    g,
                    imgOfficeInterior[3],
                    DC.LCD_HCENTER - 103,
                    DC.LCD_VCENTER - 40,
                    20);
            DC.DrawImage(
                    g,
                    imgOfficeInterior[4],
                    DC.LCD_HCENTER + 103,
                    DC.LCD_VCENTER - 40,
                    24);
        }

        // The 176-px top border and its end caps are drawn only on screens taller than 200 px. The
        // left cap is right-anchored and the right cap left-anchored, so they butt up against the
        // strip.
        if (DC.LCD_HEIGHT > 200) {
            for (i = 0; i < 176; i++) {
                DC.DrawImage(
                        g,
                        imgOfficeCommon[1],
                        DC.LCD_HCENTER - 88 + i,
                        DC.LCD_HEIGHT - 171 - HGAP,
                        20);
            }

            DC.DrawImage(
                    g,
                    imgOfficeCommon[0],
                    DC.LCD_HCENTER - 88,
                    DC.LCD_HEIGHT - 171 - HGAP,
                    24);
            DC.DrawImage(
                    g,
                    imgOfficeCommon[2],
                    DC.LCD_HCENTER + 88,
                    DC.LCD_HEIGHT - 171 - HGAP,
                    20);
        }

        // Four plants are drawn along each bottom corner, 14 px apart, bottom-anchored (36 on the
        // left, 40 on the right) slightly off-screen so they crop at the edges.
        for (i = 0; i < 4; i++) {
            DC.DrawImage(
                    g,
                    imgOfficeCommon[15],
                    -2 + i * 14,
                    DC.LCD_HEIGHT + 2,
                    36);
            DC.DrawImage(
                    g,
                    imgOfficeCommon[15],
                    DC.LCD_WIDTH + 2 - i * 14,
                    DC.LCD_HEIGHT + 2,
                    40);
        }

        // The right arrow shows on ward 1, or on ward 0 in version 3. The left arrow shows on ward
        // 2, or on ward 0 in any version above 0. The parity of mainFrame nudges each arrow 1 px
        // to make it bob, and the clip offsets 11 and 0 pick the two halves of the icon.
        if (cursorOfWard == 1 ||
                (cursorOfWard == 0 && gameCanvas.verNowHospital == 3)) {
            gameCanvas.tool_DrawClippedImage(
                    imgUIIcon[1],
                    DC.LCD_HCENTER + 120 - 11 + (GameCanvas.mainFrame % 2),
                    DC.LCD_VCENTER + 10,
                    11,
                    0,
                    11,
                    12);
        }

        if (cursorOfWard == 2 ||
                (cursorOfWard == 0 && gameCanvas.verNowHospital > 0)) {
            gameCanvas.tool_DrawClippedImage(
                    imgUIIcon[1],
                    DC.LCD_HCENTER - 120 - 1 - (GameCanvas.mainFrame % 2),
                    DC.LCD_VCENTER + 10,
                    0,
                    0,
                    11,
                    12);
        }
    }

    /*
     * 외래 칸막이를 그리는 함수
     * 대기중, 진료중, 진료완료 상태에 따른 마크 및 특이사항 처리
     */
    public void paint_OfficeProcess(int medi) {
        // Before the clinic's time is up the doctor sprite follows this screen's own frameOfAni;
        // after that it switches to the global mainFrame, so the two phases can animate at
        // different rates.
        int ani = 0;

        // Clinics are stored flat, nine per ward, so medi 0..8 on ward cursorOfWard maps to index
        // medi + 9 * cursorOfWard; for example medi 4 on ward 2 is clinic[22]. The same index is
        // repeated in every lookup below and must change together.
        if (gameCanvas.clinic[medi + 9 * cursorOfWard].getIsTimeUp() == false) {
            ani = frameOfAni;
        } else {
            ani = GameCanvas.mainFrame;
        }

        // State 0 draws the open booth plus the department sign; any positive state draws the
        // occupied booth and the in-use sprites. A negative state draws nothing for this booth.
        if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 0) {		// 외래 상태 - 진료 가능
            // Booths form a 3x3 grid 58 px apart horizontally and 37 px apart vertically; for
            // example medi 5 sits in column 2, row 1, which is 116 px right and 37 px down of
            // booth 0.
            DC.DrawImage(
                    g,
                    imgOfficeInterior[0],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 81 + (medi / 3) * 37 - HGAP,
                    20);

            // imgOfficeCommon[3..11] holds one sign per clinic, so medi must stay within 0..8 or
            // this index runs into the bed images at 12 and 13.
            DC.DrawImage(
                    g,
                    imgOfficeCommon[3 + medi],
                    DC.LCD_HCENTER - 120 + 1 + 47 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 88 + (medi / 3) * 37 - HGAP,
                    3);
        } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() > 0) {		// 외래 상태 - 진료 불가능

            DC.DrawImage(
                    g,
                    imgOfficeInterior[1],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 81 + (medi / 3) * 37 - HGAP,
                    20);

            // Each clinic has its own pair of sprites with hand-tuned offsets: a static piece at
            // imgMiniOffice[3*medi] and a two-frame animation at 3*medi+1 and 3*medi+2 picked by
            // ani % 2.
            if (medi == 0) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[0],
                        DC.LCD_HCENTER - 120 + 1 + 39 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 16 + 127 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[1 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 53 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 109 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 1) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[3],
                        DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 127 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[4 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 58 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 2) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[6],
                        DC.LCD_HCENTER - 120 + 1 + 39 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[7 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 45 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 122 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 3) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[9],
                        DC.LCD_HCENTER - 120 + 1 + 51 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[10 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 41 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 127 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 4) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[12],
                        DC.LCD_HCENTER - 120 + 1 + 35 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[13 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 78 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        40);
            } else if (medi == 5) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[15],
                        DC.LCD_HCENTER - 120 + 1 + 36 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[16 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 67 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 124 + (medi / 3) * 37 - HGAP,
                        40);
            } else if (medi == 6) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[18],
                        DC.LCD_HCENTER - 120 + 1 + 38 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[19 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 49 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 114 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 7) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[21],
                        DC.LCD_HCENTER - 120 + 1 + 52 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[22 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 47 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 123 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 8) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[24],
                        DC.LCD_HCENTER - 120 + 1 + 35 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 124 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[25 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 38 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 123 + (medi / 3) * 37 - HGAP,
                        36);
            }
            // The state mark is drawn after the sprites so it stays on top. State 1 shows the cure
            // mark, 2 the completion mark and 3 the emergency mark.
            if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 1) {	// 외래 상태 - 진료중
                paint_CureMark(
                        medi,
                        DC.LCD_HCENTER - 120 + 40 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 88 + (medi / 3) * 37 - HGAP);
            } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 2) {	// 외래 상태 - 진료완료
                paint_CompleteMark(
                        gameCanvas.clinic[medi + 9 * cursorOfWard].getTime(),
                        process_CalculateCureComplete(),
                        DC.LCD_HCENTER - 120 + 40 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 88 + (medi / 3) * 37 - HGAP);
            } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 3) {	// 외래 상태 - 응급 필요
                DC.DrawImage(
                        g,
                        imgMark[0],
                        DC.LCD_HCENTER - 120 + 1 + 61 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 88 + (medi / 3) * 37 - HGAP,
                        3);
                DC.DrawImage(
                        g,
                        imgMark[4],
                        DC.LCD_HCENTER - 120 + 1 + 60 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 95 + (medi / 3) * 37 - HGAP,
                        20);
                // The emergency overlay is shown on two of every three frames, which makes it
                // blink.
                if (GameCanvas.mainFrame % 3 > 0) {
                    DC.DrawImage(
                            g,
                            imgMark[3],
                            DC.LCD_HCENTER - 120 + 1 + 61 + (medi % 3) * 58,
                            DC.LCD_HEIGHT - 223 - 15 + 88 + (medi / 3) * 37 - HGAP,
                            3);
                }
            }
        }
    }

    /*
     * 병실을 그리는 함수
     * 환자, 베드에 따른 마크표시 및 처리
     */
    public void paint_RoomProcess(int room) {
        // Bed rooms are stored three per ward, so room 0..2 on ward cursorOfWard uses bedRoom[room
        // + 3 * cursorOfWard]. viewBed uses the same index to choose which bed's state is shown.
        if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed() == 0) {		// 침대 사용 가능
            DC.DrawImage(
                    g,
                    imgOfficeInterior[0],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (room) * 58,
                    DC.LCD_HEIGHT - 274 + 243 - HGAP,
                    20);

            // imgOfficeCommon[13 - room % 2] puts image 13 on rooms 0 and 2 and image 12 on room
            // 1. The bed x-offset, -135 + 61, is intentionally different from the booth offset.
            DC.DrawImage(
                    g,
                    imgOfficeCommon[13 - room % 2],
                    DC.LCD_HCENTER - 135 + 1 + 61 + room * 58,
                    DC.LCD_HEIGHT - 260 - 15 + 250 - HGAP,
                    3);
        } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed() > 0) {		// 침대 사용 불가능
            DC.DrawImage(
                    g,
                    imgOfficeInterior[1],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (room) * 58,
                    DC.LCD_HEIGHT - 274 + 243 - HGAP,
                    20);

            // Since room is 0..2 here, room % 3 == 1 only picks the middle room, which gets its
            // own furniture pair (27/28); the other rooms use 29/30.
            if (room % 3 == 1) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[27],
                        DC.LCD_HCENTER - 120 + 1 + 33 + room * 58,
                        DC.LCD_HEIGHT - 290 + 290 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[28],
                        DC.LCD_HCENTER - 120 + 1 + 38 + room * 58,
                        DC.LCD_HEIGHT - 290 + 280 - HGAP,
                        36);
            } else {
                DC.DrawImage(
                        g,
                        imgMiniOffice[29],
                        DC.LCD_HCENTER - 120 + 1 + 34 + room * 58,
                        DC.LCD_HEIGHT - 290 + 290 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[30],
                        DC.LCD_HCENTER - 120 + 1 + 35 + room * 58,
                        DC.LCD_HEIGHT - 290 + 280 - HGAP,
                        36);
            }

            // The emergency mark is hard-coded to the middle room's position (+58). It takes
            // priority over the cure and complete marks for that room.
            if (bEmergencyInpatient[cursorOfWard] && room == 1) {	// 응급 입원인 경우
                DC.DrawImage(
                        g,
                        imgMark[0],
                        DC.LCD_HCENTER - 120 + 1 + 61 + 58,
                        DC.LCD_HEIGHT - 276 + 249 - HGAP,
                        3);

                DC.DrawImage(
                        g,
                        imgMark[4],
                        DC.LCD_HCENTER - 120 + 1 + 61 + 57,
                        DC.LCD_HEIGHT - 276 + 256 - HGAP,
                        20);

                if (GameCanvas.mainFrame % 3 > 0) {
                    DC.DrawImage(
                            g,
                            imgMark[3],
                            DC.LCD_HCENTER - 120 + 1 + 61 + 58,
                            DC.LCD_HEIGHT - 276 + 249 - HGAP,
                            3);
                }
            } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getState(viewBed[room + 3 * cursorOfWard]) == 1) {		// 진료중
                // The cure mark gets the remaining time for the bed being viewed, together with
                // the total time taken from BEDROOMTIME, which is indexed by that bed's number.
                paint_CureMark(
                        room,
                        gameCanvas.bedRoom[room + 3 * cursorOfWard].getTime(viewBed[room + 3 * cursorOfWard]),
                        process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room + 3 * cursorOfWard].getNumber(viewBed[room + 3 * cursorOfWard])]),
                        DC.LCD_HCENTER - 120 + 40 + (room) * 58,
                        DC.LCD_HEIGHT - 280 + 242 - HGAP);
            } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getState(viewBed[room + 3 * cursorOfWard]) == 2) {	// 진료완료
                paint_CompleteMark(
                        gameCanvas.bedRoom[room + 3 * cursorOfWard].getTime(viewBed[room + 3 * cursorOfWard]),
                        process_CalculateCureComplete(),
                        DC.LCD_HCENTER - 120 + 40 + (room) * 58,
                        DC.LCD_HEIGHT - 280 + 242 - HGAP);
            }
        }

        // 병실 침대 현황 수 표시
        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 119 + 1 + 32 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                0, gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed(), imgNumber[0], false);

        // This clips the 7x9 glyph at x=21 from the digit strip, which serves as the separator
        // between the two numbers.
        gameCanvas.tool_DrawClippedImage(
                imgNumber[1],
                DC.LCD_HCENTER - 119 + 1 + 40 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                21,
                0,
                7,
                9);

        // The capacity is a fixed 6 and is not read from bedRoom.
        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 119 + 1 + 48 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                0, 6, imgNumber[0], false);
    }
}
