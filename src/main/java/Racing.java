/*
 * Runs the mini-car racing side game as a GameMode. It moves from a level menu to a race against
 * three computer cars and then to a result board. A single state value, stateOfRacing
 * (RACING_POSSIBLE through RACING_RESULT), is shared by paint() and keyPressed(). keyPressed moves
 * the menu screens forward and speeds up the player's car. paint() both draws each frame and
 * advances the race: it decays and raises speeds, moves cars, runs the start lights and detects
 * the finish. process_InitImage and process_InitValue must run before painting, and
 * process_StageSetting must build minicar before any play state is painted.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Racing extends GameMode {

    /**
     * Counts paint() calls within the current play state. Each play-state paint increments it
     * first, and every state change resets it to 0, so the lights, blinking and the finish delay
     * are all timed in frames.
     */
    int frameOfRacing;
    /**
     * Current screen, one of the RACING_* constants below; read by both paint() and keyPressed().
     */
    int stateOfRacing;
    /**
     * Accumulated track scroll, grown by one fifth of the player's speed each race frame and not
     * reset in this class; background layers take it modulo their tile widths.
     */
    int scrollX;
    int stopX;
    /**
     * Level tier: 0 for levels 0 to 4, 1 for levels 5 to 9; it can only become 1 once racingLevel
     * is above 4.
     */
    int cursorOfRacing1;
    /**
     * Row within the tier, 0 to 4; the chosen level is cursorOfRacing1 * 5 + cursorOfRacing2.
     */
    int cursorOfRacing2;
    /**
     * Index in minicar of the player's car, drawn at random each race; it also picks the player's
     * lane, since lane y is VCENTER - 16 + 16 * index.
     */
    int myCar;
    /**
     * Selected level, 0 to 9, used to index both money and distance.
     */
    int nowRacingLevel;
    /**
     * Background variant, 0 or 1, drawn at random in process_InitValue; 0 tiles imgRacing[36], 1
     * uses the wide imgRacing[34] strip.
     */
    int backOfRacing;
    /**
     * Set from System.currentTimeMillis() on the frame the lights finish; finishTime is set when
     * any car reaches the goal, and their difference is the race time shown on the result board.
     */
    long startTime;
    long finishTime;

    Image imgRacing[];
    Image imgMiniCar[];
    Image imgTalkBG[];

    /**
     * Prize per level in thousands. The winner gets money[level] * 1000, second place half of
     * that, third a tenth, fourth nothing; at level 5 that is 10000, 5000 and 1000.
     */
    final int[] money = {
        1, 2, 3, 4, 5, 10, 20, 30, 40, 50
    };
    /**
     * Race length per level in thousands of distance units. A race ends once any car's distance
     * reaches distance[level] * 1000 (20000 at level 5), and distance grows by speed every frame.
     */
    final int[] distance = {
        10, 12, 14, 16, 18, 20, 25, 30, 35, 40
    };

    /**
     * The four racers, one per lane, rebuilt by process_StageSetting; the element at myCar is the
     * player's.
     */
    MiniCar minicar[];

    public static final int RACING_POSSIBLE = 0;
    public static final int RACING_LIST = 1;
    public static final int RACING_ENEMYLIST = 2;
    public static final int RACING_PLAY_READY = 3;
    public static final int RACING_PLAY_LIGHT = 4;
    public static final int RACING_PLAY_START = 5;
    public static final int RACING_PLAY_FINISH = 6;
    public static final int RACING_RESULT = 7;

    /**
     * Stops whatever sound GameCanvas is playing when the mode is created; images and values are
     * loaded later by process_InitImage and process_InitValue.
     */
    Racing(GameCanvas gameCanvas) {
        super.gameCanvas = gameCanvas;
        gameCanvas.soundManager.tool_StopSound();
    }

    public void process_PauseApp() {
    }

    public void process_ResumeApp() {
    }

    /**
     * Draws the current screen. In the four play states it also steps the race simulation, so the
     * race advances once per paint call and its pace follows the paint rate.
     */
    public void paint() {
        if (DM.DEBUG == 5) {
            System.out.println(" Racing paint()");
        }

        // Only the opening screen gets a soft-key label; every other state clears both.
        switch (this.stateOfRacing) {
            case RACING_POSSIBLE:
                SetSoftKey(DM.STR[1], "");
                break;
            case RACING_LIST:
                SetSoftKey("", "");
                break;
            case RACING_ENEMYLIST:
                SetSoftKey("", "");
                break;
            case RACING_PLAY_READY:
                SetSoftKey("", "");
                break;
            case RACING_PLAY_LIGHT:
                SetSoftKey("", "");
                break;
            case RACING_PLAY_START:
                SetSoftKey("", "");
                break;
            case RACING_PLAY_FINISH:
                SetSoftKey("", "");
                break;
            case RACING_RESULT:
                SetSoftKey("", "");
                break;
        }

        // Result board: race time, finishing place, prize and running statistics over the default
        // background.
        if (this.stateOfRacing == RACING_RESULT) {
            this.paint_DefaultBG();
            // 게시판 백 프레임 그리기.
            DC.SetColor(g, 255, 245, 216);
            // Three overlapping fills, each one pixel narrower and one pixel taller than the last,
            // give the panel stepped corners; the next three do the same for the lower panel.
            DC.FillRect(g, DC.LCD_HCENTER - 72, DC.LCD_VCENTER - 87, 144, 112);
            DC.FillRect(g, DC.LCD_HCENTER - 71, DC.LCD_VCENTER - 88, 142, 114);
            DC.FillRect(g, DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 89, 140, 116);
            DC.FillRect(g, DC.LCD_HCENTER - 72, DC.LCD_VCENTER + 31, 144, 36);
            DC.FillRect(g, DC.LCD_HCENTER - 71, DC.LCD_VCENTER + 30, 142, 38);
            DC.FillRect(g, DC.LCD_HCENTER - 70, DC.LCD_VCENTER + 29, 140, 40);
            DC.DrawImage(g, this.imgRacing[23], DC.LCD_HCENTER, DC.LCD_VCENTER - 84, 17);

            DC.SetColor(g, 0, 0, 0);
            DC.DrawString(g, DM.STR[313], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 63, 20);
            // nowTime is whole seconds and nowTime2 whole hundredths of the finish-minus-start
            // time; they are shown as minutes, seconds and hundredths separated by imgRacing[11].
            // Example: 75430 ms gives nowTime 75 and nowTime2 7543, drawn as 1, 15 and 43.
            int nowTime = (int) ((this.finishTime - this.startTime) / 1000);
            int nowTime2 = (int) ((this.finishTime - this.startTime) / 10);
            if (nowTime / 60 < 1) {
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 42 + 20, DC.LCD_VCENTER - 92 + 30, 8, 0, this.gameCanvas.imgNumber[0], false);
            }
            this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 42 + 20, DC.LCD_VCENTER - 92 + 30, 8, nowTime / 60 % 60, this.gameCanvas.imgNumber[0], false);
            DC.DrawImage(g, this.imgRacing[11], DC.LCD_HCENTER - 34 + 20, DC.LCD_VCENTER - 92 + 30, 20);
            // A separate 0 is drawn eight pixels to the left when seconds or hundredths are below
            // ten, so 7 seconds reads 07.
            if (nowTime % 60 < 10) {
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 30 + 20, DC.LCD_VCENTER - 92 + 30, 8, 0, this.gameCanvas.imgNumber[0], false);
            }
            this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 22 + 20, DC.LCD_VCENTER - 92 + 30, 8, nowTime % 60, this.gameCanvas.imgNumber[0], false);
            DC.DrawImage(g, this.imgRacing[11], DC.LCD_HCENTER - 14 + 20, DC.LCD_VCENTER - 92 + 30, 20);
            if (nowTime2 % 100 < 10) {
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 10 + 20, DC.LCD_VCENTER - 92 + 30, 8, 0, this.gameCanvas.imgNumber[0], false);
            }
            this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 2 + 20, DC.LCD_VCENTER - 92 + 30, 8, nowTime2 % 100, this.gameCanvas.imgNumber[0], false);

            DC.SetColor(g, 0, 0, 0);
            // getPosition() is 0-based, so 1 is added for display; the place is frozen from the
            // frame the race ended.
            DC.DrawString(g, DM.STR[314] + (minicar[myCar].getPosition() + 1) + DM.STR[315], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 48, 20);

            // The prize line mirrors the payout in the finish step: full, half or a tenth of
            // money[nowRacingLevel] * 1000 for places 0 to 2, and STR[319] for last place.
            switch (minicar[myCar].getPosition()) {
                case 0:
                    DC.DrawString(g, DM.STR[318] + " " + (money[nowRacingLevel] * 1000) + DM.STR[316], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 33, 20);
                    break;
                case 1:
                    DC.DrawString(g, DM.STR[318] + " " + (money[nowRacingLevel] * 1000 / 2) + DM.STR[316], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 33, 20);
                    break;
                case 2:
                    DC.DrawString(g, DM.STR[318] + " " + (money[nowRacingLevel] * 1000 / 10) + DM.STR[316], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 33, 20);
                    break;
                case 3:
                    DC.DrawString(g, DM.STR[319], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 33, 20);
                    break;
            }
            DC.SetColor(g, 0, 0, 0);
            DC.DrawString(g, DM.STR[320] + " " + gameCanvas.racingTry + DM.STR[317], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 18, 20);
            DC.DrawString(g, DM.STR[321] + " " + gameCanvas.racingWin + DM.STR[317], DC.LCD_HCENTER - 60, DC.LCD_VCENTER - 3, 20);
            // racingAverage holds the mean place times ten as an integer, so it is split into a
            // whole part and a tenth digit: 23 is shown as 2.3.
            DC.DrawString(g, DM.STR[322] + " " + (gameCanvas.racingAverage / 10) + "." + (gameCanvas.racingAverage % 10) + DM.STR[315], DC.LCD_HCENTER - 60, DC.LCD_VCENTER + 12, 20);

            DC.DrawImage(g, this.imgRacing[28], DC.LCD_HCENTER, DC.LCD_VCENTER + 76, 17);
            DC.DrawImage(g, this.imgRacing[37], DC.LCD_HCENTER + this.imgRacing[28].getWidth(), DC.LCD_VCENTER + 76, 17);

        } else if (this.stateOfRacing == RACING_POSSIBLE) {
            // Opening screen. When timeTodayDay2 is nonzero, only STR[323] is shown and keyPressed
            // ignores every key but -7; otherwise the tier choice is drawn.
            this.paint_DefaultBG();
            this.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 95, 144, 183);
            DC.DrawImage(g, this.imgRacing[24], DC.LCD_HCENTER, DC.LCD_VCENTER - 84, 17);
            this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 65, DC.LCD_HCENTER - 65);
            if (this.gameCanvas.timeTodayDay2 != 0) {
                this.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[323], DC.LCD_HCENTER - 65, DC.LCD_VCENTER - 45);
            } else {
                DC.SetColor(g, 0, 0, 0);
                DC.DrawString(g, DM.STR[324], DC.LCD_HCENTER - 65, DC.LCD_VCENTER - 45, 20);
                this.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[325], DC.LCD_HCENTER - 65, DC.LCD_VCENTER - 20);
                // Tier rows: the first appears while racingLevel is below 10, the second only once
                // racingLevel passes 4.
                if (this.gameCanvas.racingLevel < 10) {
                    DC.DrawString(g, DM.STR[326], DC.LCD_HCENTER, DC.LCD_VCENTER + 20, 17);
                }
                if (this.gameCanvas.racingLevel > 4) {
                    DC.DrawString(g, DM.STR[327], DC.LCD_HCENTER, DC.LCD_VCENTER + 40, 17);
                }
                // imgRacing[27] holds two 11 by 12 arrows side by side. The left one is clipped
                // from x 0 and the right one from x 11, so the pair frames row cursorOfRacing1,
                // with rows 20 pixels apart.
                this.gameCanvas.tool_DrawClippedImage(this.imgRacing[27], DC.LCD_HCENTER - 40 - 10, DC.LCD_VCENTER + 19 + this.cursorOfRacing1 * 20, 0, 0, 11, 12);
                this.gameCanvas.tool_DrawClippedImage(this.imgRacing[27], DC.LCD_HCENTER + 29 + 10, DC.LCD_VCENTER + 19 + this.cursorOfRacing1 * 20, 11, 0, 11, 12);
            }
        } else if (this.stateOfRacing == RACING_LIST) {
            this.paint_DefaultBG();
            this.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 95, 144, 183);
            DC.DrawImage(g, this.imgRacing[24], DC.LCD_HCENTER, DC.LCD_VCENTER - 84, 17);
            this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 65, DC.LCD_HCENTER - 65);

            DC.SetColor(g, 0, 0, 0);
            // The first tier lists up to five levels. When racingLevel is above 4, all five are
            // open. Otherwise the switch falls through, with no breaks, from racingLevel % 5 down
            // to 0, so racingLevel 2 draws rows 2, 1 and 0.
            if (this.cursorOfRacing1 == 0) {
                DC.DrawString(g, DM.STR[328], DC.LCD_HCENTER, DC.LCD_VCENTER - 60, 17);
                if (this.gameCanvas.racingLevel > 4) {
                    DC.DrawString(g, DM.STR[329], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 80, 17);
                    DC.DrawString(g, DM.STR[330], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 60, 17);
                    DC.DrawString(g, DM.STR[331], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 40, 17);
                    DC.DrawString(g, DM.STR[332], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 20, 17);
                    DC.DrawString(g, DM.STR[333], DC.LCD_HCENTER, DC.LCD_VCENTER - 20, 17);
                } else {
                    switch (this.gameCanvas.racingLevel % 5) {
                        case 4:
                            DC.DrawString(g, DM.STR[329], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 80, 17);
                        case 3:
                            DC.DrawString(g, DM.STR[330], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 60, 17);
                        case 2:
                            DC.DrawString(g, DM.STR[331], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 40, 17);
                        case 1:
                            DC.DrawString(g, DM.STR[332], DC.LCD_HCENTER, DC.LCD_VCENTER - 20 + 20, 17);
                        case 0:
                            DC.DrawString(g, DM.STR[333], DC.LCD_HCENTER, DC.LCD_VCENTER - 20, 17);
                            break;
                    }
                }
            } else {
                // The second tier draws racingLevel % 5 + 1 generated labels numbered from 1; with
                // racingLevel 7 that is rows 1 to 3.
                DC.DrawString(g, DM.STR[334], DC.LCD_HCENTER, DC.LCD_VCENTER - 60, 17);
                for (int i = 1; i <= this.gameCanvas.racingLevel % 5 + 1; i++) {
                    DC.DrawString(g, i + ".F" + (6 - i) + "00", DC.LCD_HCENTER - 18, DC.LCD_VCENTER - 40 + 20 * i, 20);
                }

            }
            // The cursor arrows sit on row cursorOfRacing2; row 0 is at VCENTER - 21, one pixel
            // above the first label at VCENTER - 20.
            this.gameCanvas.tool_DrawClippedImage(this.imgRacing[27], DC.LCD_HCENTER - 40 - 10, DC.LCD_VCENTER - 21 + this.cursorOfRacing2 * 20, 0, 0, 11, 12);
            this.gameCanvas.tool_DrawClippedImage(this.imgRacing[27], DC.LCD_HCENTER + 29 + 10, DC.LCD_VCENTER - 21 + this.cursorOfRacing2 * 20, 11, 0, 11, 12);
        } else {
            // Play states: the frame counter and the simulation step run before anything is drawn.
            this.frameOfRacing++;
            // The player's car loses 1 speed every frame, so keeping speed up needs repeated
            // presses of select.
            if (minicar[this.myCar].getSpeed() > 0) {
                minicar[this.myCar].setSpeed(minicar[this.myCar].getSpeed() - 1);
            }

            // Computer cars speed up only after the lights. Each one below its maxSpeed gains
            // GameCanvas.rand(1, 4) per frame, or rand(3, 6) once it is above 100 and still behind
            // the player.
            if (this.stateOfRacing == RACING_PLAY_START) {
                for (int i = 0; i < 4; i++) {
                    if (i != this.myCar && minicar[i].getSpeed() < minicar[i].getMaxSpeed()) {
                        if (minicar[i].getSpeed() > 100) {
                            if (minicar[i].getDistance() < minicar[this.myCar].getDistance()) {
                                minicar[i].setSpeed(minicar[i].getSpeed() + GameCanvas.rand(3, 6));
                            } else {
                                minicar[i].setSpeed(minicar[i].getSpeed() + GameCanvas.rand(1, 4));
                            }
                        } else {
                            minicar[i].setSpeed(minicar[i].getSpeed() + GameCanvas.rand(1, 4));
                        }
                    }
                }
            }

            this.paint_RacingBG();
            // The player's speed is drawn as a number on the dashboard panel that paint_RacingBG
            // laid down.
            this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 2, DC.LCD_VCENTER + 59, 8, minicar[this.myCar].getSpeed(), this.gameCanvas.imgNumber[0], false);

            // Place is the count of other cars whose distance is at least the player's, so ties go
            // against the player. With the player at 5000 and others at 6000, 5000 and 3000, place
            // is 2 (third). It is not updated after the finish, so the result board keeps the
            // finishing place.
            if (this.stateOfRacing != RACING_PLAY_FINISH) {
                int positionTemp = 0;
                for (int i = 0; i < 4; i++) {
                    if (i != this.myCar && minicar[this.myCar].getDistance() <= minicar[i].getDistance()) {
                        positionTemp++;
                    }
                }
                minicar[this.myCar].setPosition(positionTemp);
            }
            // Speed gauge: nine bars, each lit when speed exceeds a multiple of 30, taller and
            // redder toward the right. Speed 125 lights the four bars for 30, 60, 90 and 120.
            if (minicar[this.myCar].getSpeed() > 270) {
                DC.SetColor(g, 188, 21, 4);
                DC.FillRect(g, DC.LCD_HCENTER + 73, DC.LCD_VCENTER + 60, 3, 30);
            }
            if (minicar[this.myCar].getSpeed() > 240) {
                DC.SetColor(g, 224, 21, 0);
                DC.FillRect(g, DC.LCD_HCENTER + 66, DC.LCD_VCENTER + 63, 3, 27);
            }
            if (minicar[this.myCar].getSpeed() > 210) {
                DC.SetColor(g, 254, 72, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 59, DC.LCD_VCENTER + 66, 3, 24);
            }
            if (minicar[this.myCar].getSpeed() > 180) {
                DC.SetColor(g, 254, 95, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 52, DC.LCD_VCENTER + 69, 3, 21);
            }
            if (minicar[this.myCar].getSpeed() > 150) {
                DC.SetColor(g, 254, 124, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 45, DC.LCD_VCENTER + 72, 3, 18);
            }
            if (minicar[this.myCar].getSpeed() > 120) {
                DC.SetColor(g, 254, 147, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 38, DC.LCD_VCENTER + 75, 3, 15);
            }
            if (minicar[this.myCar].getSpeed() > 90) {
                DC.SetColor(g, 254, 176, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 31, DC.LCD_VCENTER + 78, 3, 12);
            }
            if (minicar[this.myCar].getSpeed() > 60) {
                DC.SetColor(g, 254, 200, 53);
                DC.FillRect(g, DC.LCD_HCENTER + 24, DC.LCD_VCENTER + 81, 3, 9);
            }
            if (minicar[this.myCar].getSpeed() > 30) {
                DC.SetColor(g, 255, 222, 132);
                DC.FillRect(g, DC.LCD_HCENTER + 17, DC.LCD_VCENTER + 84, 3, 6);
            }
            // Scenery is clipped to the 160-pixel track window centred on screen.
            DC.SetClip(g, DC.LCD_HCENTER - 80, 0, 160, DC.LCD_HEIGHT);
            // The far layers move at a twentieth of scrollX and wrap every 272 pixels. The near
            // tiles use scrollX directly and wrap at their spacing of 66 or 22, or 294 for the
            // wide strip, so the layers slide at different rates.
            this.scrollX += minicar[this.myCar].getSpeed() / 5;
            DC.DrawImage(g, this.imgRacing[17], DC.LCD_HCENTER - 80 + (this.scrollX / 20) % 272, DC.LCD_VCENTER - 81, 10);
            DC.DrawImage(g, this.imgRacing[18], DC.LCD_HCENTER - 140 + (this.scrollX / 20) % 272, DC.LCD_VCENTER - 57, 10);
            // backOfRacing chooses between four imgRacing[36] tiles and two imgRacing[34] copies
            // 294 pixels apart; both variants draw the same row of nine imgRacing[26] tiles.
            if (this.backOfRacing == 0) {
                for (int i = 0; i < 4; i++) {
                    DC.DrawImage(g, this.imgRacing[36], DC.LCD_HCENTER - 146 + 66 * i + (this.scrollX % 66), DC.LCD_VCENTER - 29, 36);
                }
                for (int i = 0; i < 9; i++) {
                    DC.DrawImage(g, this.imgRacing[26], DC.LCD_HCENTER - 102 + 22 * i + (this.scrollX % 22), DC.LCD_VCENTER - 29, 36);
                }
            } else {
                DC.DrawImage(g, this.imgRacing[34], DC.LCD_WIDTH + (this.scrollX % 294), DC.LCD_VCENTER - 41, 40);
                DC.DrawImage(g, this.imgRacing[34], DC.LCD_WIDTH - 294 + (this.scrollX % 294), DC.LCD_VCENTER - 41, 40);
                for (int i = 0; i < 9; i++) {
                    DC.DrawImage(g, this.imgRacing[26], DC.LCD_HCENTER - 102 + 22 * i + (this.scrollX % 22), DC.LCD_VCENTER - 29, 36);
                }
            }

            // Live race clock shown while racing, using the same minutes, seconds and hundredths
            // layout as the result board.
            if (this.stateOfRacing == RACING_PLAY_START) {
                int nowTime = (int) ((System.currentTimeMillis() - this.startTime) / 1000);
                int nowTime2 = (int) ((System.currentTimeMillis() - this.startTime) / 10);
                DC.DrawImage(g, this.imgRacing[10], DC.LCD_HCENTER - 76, DC.LCD_VCENTER - 92, 20);
                if (nowTime / 60 < 1) {
                    this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 42, DC.LCD_VCENTER - 92, 8, 0, this.gameCanvas.imgNumber[0], false);
                }
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 42, DC.LCD_VCENTER - 92, 8, nowTime / 60 % 60, this.gameCanvas.imgNumber[0], false);
                DC.DrawImage(g, this.imgRacing[11], DC.LCD_HCENTER - 34, DC.LCD_VCENTER - 92, 20);
                if (nowTime % 60 < 10) {
                    this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 30, DC.LCD_VCENTER - 92, 8, 0, this.gameCanvas.imgNumber[0], false);
                }
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 22, DC.LCD_VCENTER - 92, 8, nowTime % 60, this.gameCanvas.imgNumber[0], false);
                DC.DrawImage(g, this.imgRacing[11], DC.LCD_HCENTER - 14, DC.LCD_VCENTER - 92, 20);
                if (nowTime2 % 100 < 10) {
                    this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 10, DC.LCD_VCENTER - 92, 8, 0, this.gameCanvas.imgNumber[0], false);
                }
                this.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 2, DC.LCD_VCENTER - 92, 8, nowTime2 % 100, this.gameCanvas.imgNumber[0], false);
            }

            // Only the player stays at the screen centre. Each other car's offset nowX shifts by
            // the speed difference, so a faster car drifts left and a slower one right. Example:
            // nowX 0, own speed 150 and player speed 140 give nowX -10.
            for (int i = 0; i < 4; i++) {
                if (i != this.myCar) {
                    minicar[i].setNowX(minicar[i].getNowX() - minicar[i].getSpeed() + minicar[this.myCar].getSpeed());
                }
            }

            // Distances grow by each car's speed on every play frame, including ready and lights.
            // The finish check further down sees these new values, while place was computed above
            // from the old ones.
            for (int i = 0; i < 4; i++) {
                minicar[i].setDistance(minicar[i].getDistance() + minicar[i].getSpeed());
            }

            DC.SetClip(g, DC.LCD_HCENTER - 80, 0, 160, DC.LCD_HEIGHT);
            for (int i = 0; i < 4; i++) {
                if (i == this.myCar) {
                    // The player's car is drawn at the centre of its lane and the others are
                    // offset by nowX; imgMiniCar is indexed by car type.
                    DC.DrawImage(g, this.imgMiniCar[minicar[this.myCar].getType()], DC.LCD_HCENTER, DC.LCD_VCENTER - 16 + 16 * i, 36);
                } else {
                    DC.DrawImage(g, this.imgMiniCar[minicar[i].getType()], DC.LCD_HCENTER + minicar[i].getNowX(), DC.LCD_VCENTER - 16 + 16 * i, 36);
                }
                // The imgRacing[8] marker beside the player's lane bobs one pixel on alternate
                // frames.
                DC.DrawImage(g, this.imgRacing[8], DC.LCD_HCENTER + 26, DC.LCD_VCENTER - 50 + 16 * this.myCar + (this.frameOfRacing % 2), 20);
            }
            // Ready: imgRacing[21] blinks every other frame until select is pressed.
            if (this.stateOfRacing == RACING_PLAY_READY) {
                if (this.frameOfRacing % 2 == 0) {
                    DC.DrawImage(g, this.imgRacing[21], DC.LCD_HCENTER, DC.LCD_VCENTER - 22, 3);
                }
            } else if (this.stateOfRacing == RACING_PLAY_LIGHT) {
                // Lights: frames 1 to 9 show the first lamp and frames 10 to 19 the second, with
                // light1 played at frame 10 on screens wider than 176 pixels. Frame 20 shows the
                // third lamp, plays light2, switches to RACING_PLAY_START and starts the clock.
                DC.DrawImage(g, this.imgRacing[30], DC.LCD_HCENTER, DC.LCD_VCENTER - 22, 3);
                if (this.frameOfRacing < 10) {
                    DC.DrawImage(g, this.imgRacing[31], DC.LCD_HCENTER - 18, DC.LCD_VCENTER - 22, 3);
                } else if (this.frameOfRacing < 20) {
                    if (this.frameOfRacing == 10) {
                        if (DC.LCD_WIDTH > 176) {
                            this.gameCanvas.soundManager.tool_PlaySound("light1", false);
                        }
                    }
                    DC.DrawImage(g, this.imgRacing[32], DC.LCD_HCENTER, DC.LCD_VCENTER - 22, 3);
                } else if (this.frameOfRacing == 20) {
                    if (DC.LCD_WIDTH > 176) {
                        this.gameCanvas.soundManager.tool_PlaySound("light2", false);
                    }
                    DC.DrawImage(g, this.imgRacing[33], DC.LCD_HCENTER + 18, DC.LCD_VCENTER - 22, 3);
                    // The switch happens here rather than in keyPressed, so startTime lines up
                    // with the frame the third lamp appears; resetting frameOfRacing keeps this
                    // branch from running past 20.
                    this.stateOfRacing = RACING_PLAY_START;
                    this.frameOfRacing = 0;
                    this.startTime = System.currentTimeMillis();
                }
            } else if (this.stateOfRacing == RACING_PLAY_START) {
                // Frame 3 starts the looping park sound. keyPressed resets frameOfRacing to 0 when
                // the car pulls away from speed 0, so the sound starts again after every restart
                // from standstill. imgRacing[4] and [5] alternate each frame.
                if (this.frameOfRacing < 4) {
                    if (this.frameOfRacing == 3) {
                        this.gameCanvas.soundManager.tool_PlaySound("park", true);
                    }
                }
                if (this.frameOfRacing % 2 == 0) {
                    DC.DrawImage(g, this.imgRacing[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 93, 33);
                } else {
                    DC.DrawImage(g, this.imgRacing[5], DC.LCD_HCENTER, DC.LCD_VCENTER + 93, 33);
                }
            } else if (this.stateOfRacing == RACING_PLAY_FINISH) {
                // Finish: imgRacing[29] blinks at the centre during the frames before the result
                // board.
                if (this.frameOfRacing % 2 == 0) {
                    DC.DrawImage(g, this.imgRacing[29], DC.LCD_HCENTER, DC.LCD_VCENTER - 22, 17);
                }
            }
            DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
            // imgRacing[0] to [3] are indexed directly by place, so place must stay within 0 to 3.
            // It is recomputed above every frame, before this line, which replaces the starting
            // values from process_StageSetting.
            DC.DrawImage(g, this.imgRacing[minicar[this.myCar].getPosition()], DC.LCD_HCENTER - 77, DC.LCD_VCENTER + 13, 20);

            // The first car in index order to reach the goal ends the race for everyone. Both the
            // state change and the break make sure rewards and saving happen only once.
            if (this.stateOfRacing != RACING_PLAY_FINISH) {
                for (int i = 0; i < 4; i++) {
                    if (minicar[i].getDistance() >= this.distance[this.nowRacingLevel] * 1000) {
                        this.stateOfRacing = RACING_PLAY_FINISH;
                        this.frameOfRacing = 0;
                        // A win adds to racingWin. racingLevel, which gates the menu, rises only
                        // when the race was run at exactly that level, so replaying an easier
                        // level unlocks nothing. racingEnding is set once racingLevel is 9.
                        if (minicar[this.myCar].getPosition() == 0) {
                            this.gameCanvas.racingWin++;
                            if (this.gameCanvas.racingLevel < 9) {
                                if (this.gameCanvas.racingLevel == this.cursorOfRacing1 * 5 + this.cursorOfRacing2) {
                                    this.gameCanvas.racingLevel++;
                                }
                            }
                            if (this.gameCanvas.racingLevel == 9) {
                                this.gameCanvas.racingEnding = true;
                            }
                        }
                        // 공통. 레이싱 경기수 +1
                        this.gameCanvas.racingTry++;
                        // The 1-based place is added to racingTotal, and the average is stored as
                        // an integer times ten. Example: total 7 after 3 tries gives 70 / 3 = 23.
                        this.gameCanvas.racingTotal += minicar[this.myCar].getPosition() + 1;
                        this.gameCanvas.racingAverage = gameCanvas.racingTotal * 10 / gameCanvas.racingTry;

                        // Fourth place (3) earns nothing, so it has no case.
                        switch (minicar[this.myCar].getPosition()) {
                            case 0:
                                gameCanvas.dataMyMoney += money[nowRacingLevel] * 1000;
                                break;
                            case 1:
                                gameCanvas.dataMyMoney += money[nowRacingLevel] * 1000 / 2;
                                break;
                            case 2:
                                gameCanvas.dataMyMoney += money[nowRacingLevel] * 1000 / 10;
                                break;
                        }

                        // Setting placeOn[11] makes select on the opening screen leave the mode
                        // instead of opening the list. Progress is saved, and then finishTime is
                        // taken for the result board.
                        this.gameCanvas.placeOn[11] = true;
                        this.gameCanvas.process_TimeFollow(9);
                        if (DM.DEBUG == 88) {
                            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 49");
                        }
                        gameCanvas.process_Save();
                        this.finishTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // The finish state lasts about ten frames before the result board replaces it.
                if (this.frameOfRacing > 10) {
                    this.stateOfRacing = RACING_RESULT;
                }
            }
        }
    }

    /**
     * Shared backdrop: the talk background, then four fills each one pixel narrower on both sides,
     * leaving a red edge and pink stripes around a 202-pixel-high panel. imgRacing[19] sits on top
     * of the panel and [20] below it.
     */
    public void paint_DefaultBG() {
        this.gameCanvas.paint_TalkBG(this.imgTalkBG);
        // 붉은색.
        DC.SetColor(g, 196, 0, 42);
        DC.FillRect(g, DC.LCD_HCENTER - 88, DC.LCD_VCENTER - 101, 176, 202);
        // 분홍색.
        DC.SetColor(g, 255, 197, 209);
        DC.FillRect(g, DC.LCD_HCENTER - 87, DC.LCD_VCENTER - 101, 174, 202);
        // 분홍색.
        DC.SetColor(g, 255, 154, 161);
        DC.FillRect(g, DC.LCD_HCENTER - 86, DC.LCD_VCENTER - 101, 172, 202);
        // 분홍색.
        DC.SetColor(g, 255, 188, 193);
        DC.FillRect(g, DC.LCD_HCENTER - 85, DC.LCD_VCENTER - 101, 170, 202);
        DC.DrawImage(g, this.imgRacing[19], DC.LCD_HCENTER, DC.LCD_VCENTER - 101, 33);
        DC.DrawImage(g, this.imgRacing[20], DC.LCD_HCENTER, DC.LCD_VCENTER + 101, 17);
    }

    /**
     * Track frame: the default backdrop, a 159-step row of imgRacing[15] along the top, the
     * progress rail with a marker per car, and the dashboard panel where paint() later draws the
     * speed and gauge.
     */
    public void paint_RacingBG() {
        this.paint_DefaultBG();

        for (int i = 0; i < 159; i++) {
            DC.DrawImage(g, this.imgRacing[15], DC.LCD_HCENTER - 80 + i, DC.LCD_VCENTER - 95, 20);
        }
        DC.DrawImage(g, this.imgRacing[12], DC.LCD_HCENTER - 80, DC.LCD_VCENTER + 37, 20);
        DC.DrawImage(g, this.imgRacing[14], DC.LCD_HCENTER + 80, DC.LCD_VCENTER + 39, 24);
        for (int i = 0; i < 142; i++) {
            DC.DrawImage(g, this.imgRacing[13], DC.LCD_HCENTER - 67 + i, DC.LCD_VCENTER + 39, 20);
        }
        DC.SetClip(g, DC.LCD_HCENTER - 80, 0, 160, DC.LCD_HEIGHT);
        // Progress markers run right to left: x = HCENTER + 75 - distance * 150 / goal. Distance 0
        // sits at the right end and the goal 150 pixels to the left; at level 0 (goal 10000), a
        // distance of 5000 lands at the centre. The player uses imgRacing[6] and the others [7].
        for (int i = 0; i < 4; i++) {
            if (i == this.myCar) {
                DC.DrawImage(g, this.imgRacing[6], DC.LCD_HCENTER + 75 - (minicar[i].getDistance() * 150) / (this.distance[this.nowRacingLevel] * 1000), DC.LCD_VCENTER + 45, 10);
            } else {
                DC.DrawImage(g, this.imgRacing[7], DC.LCD_HCENTER + 75 - (minicar[i].getDistance() * 150) / (this.distance[this.nowRacingLevel] * 1000), DC.LCD_VCENTER + 45, 10);
            }
        }
        DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
        DC.SetColor(g, 255, 245, 216);
        DC.FillRect(g, DC.LCD_HCENTER - 80, DC.LCD_VCENTER + 57, 160, 37);
        DC.FillRect(g, DC.LCD_HCENTER - 79, DC.LCD_VCENTER + 56, 158, 39);
        DC.FillRect(g, DC.LCD_HCENTER - 78, DC.LCD_VCENTER + 55, 156, 41);

        DC.DrawImage(g, this.imgRacing[16], DC.LCD_HCENTER + 77, DC.LCD_VCENTER + 59, 24);
        DC.DrawImage(g, this.imgRacing[35], DC.LCD_HCENTER, DC.LCD_VCENTER + 53, 17);
        DC.DrawImage(g, this.imgRacing[9], DC.LCD_HCENTER + 7, DC.LCD_VCENTER + 59, 20);
    }

    /**
     * Handles menu moves, race start and acceleration by key code. Codes 50, 56 and 53 are the
     * MIDP number keys 2, 8 and 5, each handled the same as the negative code beside it.
     */
    public void keyPressed(int keyCode) {
        if (DM.DEBUG != 0) {
            System.out.print(">>>>> GAME_RACING ");
            switch (this.stateOfRacing) {
                case RACING_POSSIBLE:
                    System.out.println("stateOfRacing : RACING_POSSIBLE");
                    break;
                case RACING_LIST:
                    System.out.println("stateOfRacing : RACING_LIST");
                    break;
                case RACING_ENEMYLIST:
                    System.out.println("stateOfRacing : RACING_ENEMYLIST");
                    break;
                case RACING_PLAY_READY:
                    System.out.println("stateOfRacing : RACING_PLAY_READY");
                    break;
                case RACING_PLAY_LIGHT:
                    System.out.println("stateOfRacing : RACING_PLAY_LIGHT");
                    break;
                case RACING_PLAY_START:
                    System.out.println("stateOfRacing : RACING_PLAY_START");
                    break;
                case RACING_PLAY_FINISH:
                    System.out.println("stateOfRacing : RACING_PLAY_FINISH");
                    break;
                case RACING_RESULT:
                    System.out.println("stateOfRacing : RACING_RESULT");
                    break;
            }
        }

        // While timeTodayDay2 is nonzero on the opening screen, every key but -7 is ignored; -7
        // leaves through process_TimeFollow(0) and setState(2).
        if (this.stateOfRacing == RACING_POSSIBLE && this.gameCanvas.timeTodayDay2 != 0) {
            if (keyCode == -7) {
                this.gameCanvas.process_TimeFollow(0);
                this.gameCanvas.setState(2);
            }
            return;
        }
        switch (keyCode) {
            case -1:
            case 50:
                // On the opening screen, both up and down toggle the tier, but only once
                // racingLevel passes 4. They also reset the row to 0, so a row from one tier is
                // never carried into the other.
                if (this.stateOfRacing == RACING_POSSIBLE) {
                    if (this.gameCanvas.racingLevel > 4) {
                        this.cursorOfRacing2 = 0;
                        this.cursorOfRacing1 = (this.cursorOfRacing1 + 1) % 2;
                    }
                } else if (this.stateOfRacing == RACING_LIST) {
                    // In the list, up moves back one row with wraparound. The row count is five in
                    // the first tier when the second tier is open, otherwise racingLevel % 5 + 1.
                    // Adding count - 1 modulo count steps back without going negative: with
                    // racingLevel 2 the count is 3, and row 0 goes to 2.
                    if (this.gameCanvas.racingLevel > 4 && this.cursorOfRacing1 == 0) {
                        this.cursorOfRacing2 = (this.cursorOfRacing2 + 4) % 5;
                    } else {
                        this.cursorOfRacing2 = (this.cursorOfRacing2 + this.gameCanvas.racingLevel % 5) % (this.gameCanvas.racingLevel % 5 + 1);
                    }
                }
                break;
            case -2:
            case 56:
                if (this.stateOfRacing == RACING_POSSIBLE) {
                    if (this.gameCanvas.racingLevel > 4) {
                        this.cursorOfRacing2 = 0;
                        this.cursorOfRacing1 = (this.cursorOfRacing1 + 1) % 2;
                    }
                } else if (this.stateOfRacing == RACING_LIST) {
                    // Down is the matching step forward: (row + 1) modulo the same row count.
                    if (this.gameCanvas.racingLevel > 4 && this.cursorOfRacing1 == 0) {
                        this.cursorOfRacing2 = (this.cursorOfRacing2 + 1) % 5;
                    } else {
                        this.cursorOfRacing2 = (this.cursorOfRacing2 + 1) % (this.gameCanvas.racingLevel % 5 + 1);
                    }
                }
                break;
            case -5:
            case 53:
                // Select moves the screens forward. The opening screen goes to the list, or leaves
                // the mode once placeOn[11] is set; the list goes to ready after building the
                // race; ready goes to the lights. During the race, select accelerates.
                if (this.stateOfRacing == RACING_POSSIBLE) {
                    if (this.gameCanvas.placeOn[11]) {
                        this.gameCanvas.process_TimeFollow(0);
                        this.gameCanvas.setState(2);
                    } else {
                        this.stateOfRacing = RACING_LIST;
                    }
                } else if (this.stateOfRacing == RACING_LIST) {
                    // process_StageSetting must run before RACING_PLAY_READY, because every
                    // play-state paint reads minicar and myCar.
                    this.process_StageSetting();
                    this.stateOfRacing = RACING_PLAY_READY;
                } else if (this.stateOfRacing == RACING_PLAY_READY) {
                    if (DC.LCD_WIDTH > 176) {
                        this.gameCanvas.soundManager.tool_PlaySound("light1", false);
                    }
                    this.stateOfRacing = RACING_PLAY_LIGHT;
                    // Reset so the light sequence in paint() counts its 20 frames from zero.
                    this.frameOfRacing = 0;
                } else if (this.stateOfRacing == RACING_PLAY_START) {
                    // While the player is below carSpeed[nowCar], each press adds 4 under 60, 5
                    // under 100, 4 under 200, and 3 above that. paint() takes 1 back every frame,
                    // so at 150 a press nets +3 over the next frame.
                    if (minicar[this.myCar].getSpeed() < this.gameCanvas.carSpeed[this.gameCanvas.nowCar]) {
                        if (minicar[this.myCar].getSpeed() == 0) {
                            this.frameOfRacing = 0;
                        }
                        if (minicar[this.myCar].getSpeed() < 60) {
                            minicar[this.myCar].setSpeed(minicar[this.myCar].getSpeed() + 4);
                        } else if (minicar[this.myCar].getSpeed() < 100) {
                            minicar[this.myCar].setSpeed(minicar[this.myCar].getSpeed() + 5);
                        } else if (minicar[this.myCar].getSpeed() < 200) {
                            minicar[this.myCar].setSpeed(minicar[this.myCar].getSpeed() + 4);
                        } else {
                            minicar[this.myCar].setSpeed(minicar[this.myCar].getSpeed() + 3);
                        }
                    }
                } else if (this.stateOfRacing == RACING_RESULT) {
                    this.gameCanvas.setState(2);
                }
                break;
            // -7 steps back: from the opening screen or the result it leaves the mode, and from
            // the list it returns to the opening screen with the tier cursor reset.
            case -7:
                if (this.stateOfRacing == RACING_POSSIBLE) {
                    this.gameCanvas.process_TimeFollow(0);
                    this.gameCanvas.setState(2);
                } else if (this.stateOfRacing == RACING_LIST) {
                    this.stateOfRacing = RACING_POSSIBLE;
                    this.cursorOfRacing1 = 0;
                } else if (this.stateOfRacing == RACING_RESULT) {
                    this.gameCanvas.setState(2);
                }
                break;
        }
    }

    public void keyReleased(int keyCode) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void process_InitImage() {
        // Loads 38 racing images, 11 car images indexed by car type, and 4 talk-background pieces;
        // indices used in paint must stay below these counts.
        this.imgRacing = this.gameCanvas.tool_ImageLoad_Dat("racing", 38);
        this.imgMiniCar = this.gameCanvas.tool_ImageLoad_Dat("minicar", 11);
        this.imgTalkBG = this.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
    }

    public void process_StageSetting() {
        // Level index from the menu cursors, 0 to 9; it indexes money and distance for the rest of
        // the race.
        this.nowRacingLevel = this.cursorOfRacing1 * 5 + this.cursorOfRacing2;
        // The player's car gets a random lane each race.
        this.myCar = GameCanvas.rand(0, 3);
        this.minicar = new MiniCar[4];
        for (int i = 0; i < minicar.length; i++) {
            minicar[i] = new MiniCar();
            if (i != this.myCar) {
                // Opponents get a random type and level whose ranges widen with the race level;
                // levels 5 and above start at type 4 and level 25.
                switch (this.nowRacingLevel) {
                    case 0:
                        minicar[i].setType(GameCanvas.rand(0, 1));
                        minicar[i].setLevel(GameCanvas.rand(1, 5));
                        break;
                    case 1:
                        minicar[i].setType(GameCanvas.rand(0, 2));
                        minicar[i].setLevel(GameCanvas.rand(1, 10));
                        break;
                    case 2:
                        minicar[i].setType(GameCanvas.rand(0, 3));
                        minicar[i].setLevel(GameCanvas.rand(1, 15));
                        break;
                    case 3:
                        minicar[i].setType(GameCanvas.rand(0, 4));
                        minicar[i].setLevel(GameCanvas.rand(1, 20));
                        break;
                    case 4:
                        minicar[i].setType(GameCanvas.rand(0, 5));
                        minicar[i].setLevel(GameCanvas.rand(1, 25));
                        break;
                    case 5:
                        minicar[i].setType(GameCanvas.rand(4, 5));
                        minicar[i].setLevel(GameCanvas.rand(25, 30));
                        break;
                    case 6:
                        minicar[i].setType(GameCanvas.rand(4, 6));
                        minicar[i].setLevel(GameCanvas.rand(25, 35));
                        break;
                    case 7:
                        minicar[i].setType(GameCanvas.rand(4, 7));
                        minicar[i].setLevel(GameCanvas.rand(25, 40));
                        break;
                    case 8:
                        minicar[i].setType(GameCanvas.rand(4, 8));
                        minicar[i].setLevel(GameCanvas.rand(25, 45));
                        break;
                    case 9:
                        minicar[i].setType(GameCanvas.rand(4, 9));
                        minicar[i].setLevel(GameCanvas.rand(25, 50));
                        break;
                }
                // Top speed is (type * 20 + 200) scaled by (50 + level) percent. Type 3 at level
                // 20 gives 260 * 70 / 100 = 182, and type 9 at level 50 gives 380.
                minicar[i].setMaxSpeed(minicar[i].getType() * 20 + 200);
                minicar[i].setMaxSpeed((minicar[i].getMaxSpeed() * (50 + minicar[i].getLevel())) / 100);
            } else {
                // The player's car takes the current car type; its speed cap comes from
                // gameCanvas.carSpeed in keyPressed, not from maxSpeed.
                this.minicar[i].setType(this.gameCanvas.nowCar);
            }
        }
        // 나머지 환경셋팅.
        minicar[0].setPosition(4);
        // paint() recomputes the player's place on the first play frame, before any use of it.
        minicar[1].setPosition(3);
        minicar[2].setPosition(2);
        minicar[3].setPosition(1);
    }

    /**
     * Resets to the opening screen, keeps the scroll offset, and draws a new random background
     * variant for the coming race.
     */
    public void process_InitValue() {
        this.stateOfRacing = RACING_POSSIBLE;
        this.frameOfRacing = 0;
        this.stopX = this.scrollX;
        this.backOfRacing = GameCanvas.rand(0, 1);
    }

    /**
     * Clears the image references; paint must not run again until process_InitImage reloads them.
     */
    public void process_ReleaseImage() {
        this.imgRacing = null;
        this.imgMiniCar = null;
        this.imgTalkBG = null;
    }

    /**
     * Clears each car and then the array; the null check allows calling this before any race has
     * been set up.
     */
    public void process_ReleaseValue() {
        if (this.minicar != null) {
            for (int i = 0; i < minicar.length; i++) {
                minicar[i] = null;
            }
            this.minicar = null;
        }
    }

    /**
     * Empty; all drawing for this mode is done by the no-argument paint() above.
     */
    protected void paint(Graphics g) {
    }
}
