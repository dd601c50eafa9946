public class Hospital extends HospitalH {

	public void paint_MiniGame() {
		if (this.nowMiniGame > 0) {
			// The timer runs outside a tutorial, or inside one only while isMiniTutorial is set,
			// so a tutorial can hold the clock still.
			if (!this.isTutorialMiniGame || this.isTutorialMiniGame && this.isMiniTutorial) {
				process_TimerMiniGame();
			}
			// The end flag is consumed here and the whole frame is skipped, so nothing of the
			// finished minigame is drawn after it ends.
			if (this.isMiniGameEnd) {
				this.isMiniGameEnd = false;
				return;
			}
			// Minigame 5 switches the canvas flag on during its tutorial, or outside one only
			// while frmMiniGameSystem is below 2 and the flag is still off.
			if (this.nowMiniGame == 5 && (this.isTutorialMiniGame && this.isMiniTutorial || !this.isTutorialMiniGame
					&& !this.gameCanvas.isMiniGame && this.frmMiniGameSystem < 2)) {
				this.gameCanvas.isMiniGame = true;
			}
			// Minigames 1 to 3 share the framed upper UI; 4 and 5 draw without it.
			if (this.nowMiniGame < 4) {
				paint_UpperUI(DC.LCD_HCENTER - 64, DC.LCD_VCENTER - 65, 128, 131, 22);
			}
			// Every minigame advances the scrolling hint text once per painted frame; each paint
			// method resets it to -10 after it has scrolled past.
			this.frameOfString++;
		}
		if (this.nowMiniGame == 3) {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[0], DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 20);
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[0], DC.LCD_HCENTER - 12, DC.LCD_VCENTER + 15, 36);
			// progress stages appear at each fifth of the target
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[2], DC.LCD_HCENTER - 12, DC.LCD_VCENTER + 15, 36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 2) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[3], DC.LCD_HCENTER - 12 + 10, DC.LCD_VCENTER + 15 - 5,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 3) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[4], DC.LCD_HCENTER - 12 + 17, DC.LCD_VCENTER + 15 - 5,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 4) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[5], DC.LCD_HCENTER - 12 + 28, DC.LCD_VCENTER + 15 - 12,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[6], DC.LCD_HCENTER - 12 + 28, DC.LCD_VCENTER + 15 - 17,
						36);
			} else {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[1], DC.LCD_HCENTER - 12 + 33, DC.LCD_VCENTER + 15 - 15,
						36);
			}
			if (this.frmMiniGameMotion == 1) {
				if (!this.gameCanvas.soundManager.IsActivate()) {
					this.gameCanvas.soundManager.tool_PlaySound("banding", true);
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[7 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER - 17,
						DC.LCD_VCENTER + 7, 36);
			} else {
				// The sound stops only on the system frame equal to 1, not on every idle frame.
				if (this.frmMiniGameSystem == 1) {
					this.gameCanvas.soundManager.tool_StopSound();
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[7 + this.frmMiniGameMotion], DC.LCD_HCENTER - 17,
						DC.LCD_VCENTER + 7, 36);
			}
			// The motion frame is cleared after drawing, so the banding pose and sound last only
			// for frames where the update sets it to 1 again.
			this.frmMiniGameMotion = 0;
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 41,
					DC.LCD_VCENTER + 33, 33);
			paint_GageMiniGame();
			if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			}
			this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
			this.gameCanvas.xFontB
					.tool_DrawText3(GameMode.g, 0, DM.STR[545], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
					DC.LCD_VCENTER + 45);
			// restart the scrolling text once it has fully passed
			if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[545])) {
				this.frameOfString = -10;
			}
		} else if (this.nowMiniGame == 2) {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[0], DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 20);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 93);
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[4],
					this.numMiniGameTarget - this.numMiniGameSuccess % 2 * (GameCanvas.mainFrame % 2) * 2,
					DC.LCD_VCENTER - 1, 20);
			// The hit window spans 12 pixels either side of the target sprite, using the width of
			// imgMiniGameObject[0] for its right edge.
			if (this.numMiniGameUser >= this.numMiniGameTarget - 12
					&& this.numMiniGameUser <= this.numMiniGameTarget + this.imgMiniGameObject[0].getWidth() + 12) {
				if (GameCanvas.mainFrame % 2 == 0 && this.numMiniGameSuccess == 0) {
					DC.DrawImage(GameMode.g, this.imgMiniGameObject[5],
							this.numMiniGameTarget - 2 - this.numMiniGameSuccess * (GameCanvas.mainFrame % 2) * 2,
							DC.LCD_VCENTER - 3, 20);
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameCommon[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 30,
						DC.LCD_VCENTER - 5, 33);
			}
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[this.frmMiniGameMotion], this.numMiniGameUser,
					DC.LCD_VCENTER + 38, 33);
			if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			}
			this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
			this.gameCanvas.xFontB
					.tool_DrawText3(GameMode.g, 0, DM.STR[546], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
					DC.LCD_VCENTER + 45);
			if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[546])) {
				this.frameOfString = -10;
			}
		} else if (this.nowMiniGame == 1) {
			DC.SetColor(GameMode.g, 16777215);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 62);
			paint_InjectGame();
		} else if (this.nowMiniGame == 4) {
			paint_NoisyGame();
		} else if (this.nowMiniGame == 5) {
			paint_CPRGame();
		}
		// The ready image blinks, shown for two frames of every four while frmReady is 1 to 10.
		if (this.frmReady > 0 && this.frmReady < 11 && GameCanvas.mainFrame % 4 < 2) {
			DC.DrawImage(GameMode.g, this.imgReady, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
	}

	public void paint_CPRGame() {
		DC.SetColor(GameMode.g, 2418176);
		// Even CPRDirect values draw the cue on the right, odd ones mirrored on the left;
		// CPRDirect / 2 picks the row, 30 pixels apart, so 0 and 1 share the top row and 2 and 3
		// the one below.
		if (this.CPRDirect % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgCPRGame[0], DC.LCD_HCENTER + 7,
					DC.LCD_VCENTER - 49 + this.CPRDirect / 2 * 30, 20);
			DC.DrawImage(GameMode.g, this.imgCPRGame[6 + this.CPRInterim], DC.LCD_HCENTER - 23,
					DC.LCD_VCENTER - 23 + this.CPRDirect / 2 * 30, 40);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER + 10, DC.LCD_VCENTER - 46 + this.CPRDirect / 2 * 30, 33, 11);
			// The bar grows leftward from the right edge, 3 pixels per CPRTimer tick, clipped to
			// 33 pixels, so it fills at CPRTimer 11.
			DC.FillRect(GameMode.g, DC.LCD_HCENTER + 43 - this.CPRTimer * 3,
					DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, this.CPRTimer * 3, 1);
			if (this.CPRInterim == 1 && this.CPRInterimTime > 0) {
				// The marker moves 6 pixels per tick of CPRInterimTime, twice the speed of the
				// timer bar.
				DC.DrawImage(GameMode.g, this.imgCPRGame[4], DC.LCD_HCENTER + 43 - this.CPRInterimTime * 6,
						DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
			}
			if (this.CPRTimer > 1 && this.valueMiniGameResult == 1) {
				for (int gage = 0; gage < 20; gage++) {
					DC.DrawImage(GameMode.g, this.imgCPRGame[5],
							DC.LCD_HCENTER + 43 + gage * 24 - (this.CPRTimer - 12) * 4,
							DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
				}
			}
		} else {
			DC.DrawImage(GameMode.g, this.imgCPRGame[0], DC.LCD_HCENTER - 7,
					DC.LCD_VCENTER - 49 + this.CPRDirect / 2 * 30, 24);
			DC.DrawImage(GameMode.g, this.imgCPRGame[8 + this.CPRInterim], DC.LCD_HCENTER + 23,
					DC.LCD_VCENTER - 23 + this.CPRDirect / 2 * 30, 36);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 43, DC.LCD_VCENTER - 46 + this.CPRDirect / 2 * 30, 33, 11);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 10 - this.CPRTimer * 3,
					DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, this.CPRTimer * 3, 1);
			if (this.CPRInterim == 1 && this.CPRInterimTime > 0) {
				DC.DrawImage(GameMode.g, this.imgCPRGame[4], DC.LCD_HCENTER - 10 - this.CPRInterimTime * 6,
						DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
			}
			if (this.CPRTimer > 1 && this.valueMiniGameResult == 1) {
				for (int gage = 0; gage < 20; gage++) {
					DC.DrawImage(GameMode.g, this.imgCPRGame[5],
							DC.LCD_HCENTER - 10 + gage * 24 - (this.CPRTimer - 12) * 4,
							DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
				}
			}
		}
		// The clip from the cue area must be cleared before the track below is drawn, or it would
		// be cut off.
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		DC.SetColor(GameMode.g, 7693913);
		DC.DrawRect(GameMode.g, DC.LCD_HCENTER - 51, DC.LCD_VCENTER + 29, 101, 6);
		DC.SetColor(GameMode.g, 16777215);
		DC.DrawRect(GameMode.g, DC.LCD_HCENTER - 50, DC.LCD_VCENTER + 30, 99, 4);
		DC.SetColor(GameMode.g, 15589062);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 49, DC.LCD_VCENTER + 31, 98, 3);
		DC.DrawImage(GameMode.g, this.imgCPRGame[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 32, 3);
		// CPRTarget is the marker's offset from the left inner edge of the 98-pixel track.
		DC.DrawImage(GameMode.g, this.imgCPRGame[1 + this.CPRInterim], DC.LCD_HCENTER - 48 + this.CPRTarget,
				DC.LCD_VCENTER + 32, 3);
		if (this.CPRInterimTime > 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[this.CPRInterim], DC.LCD_HCENTER, DC.LCD_VCENTER + 20, 3);
		} else {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[4], DC.LCD_HCENTER,
					DC.LCD_VCENTER + 20 + GameCanvas.mainFrame % 2 * 4, 33);
		}
		if (this.frmMiniGameSystem > 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
		this.gameCanvas.xFontB
				.tool_DrawText3(GameMode.g, 0, DM.STR[548], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
				DC.LCD_VCENTER + 45);
		if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[548])) {
			this.frameOfString = -10;
		}
	}

	public void paint_NoisyGame() {
		// The six cells are laid out two per row and three rows deep: noisy % 2 picks the side 60
		// pixels apart, noisy / 2 the row, 30 pixels apart.
		if (this.noisyTimer < 10) {
			for (int noisy = 0; noisy < 6; noisy++) {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[0], DC.LCD_HCENTER - 30 + noisy % 2 * 60,
						DC.LCD_VCENTER - 44 + noisy / 2 * 30, 3);
				this.gameCanvas
						.tool_DrawClippedImage(this.imgNoisyGame[6], DC.LCD_HCENTER - 32 + noisy % 2 * 60,
						DC.LCD_VCENTER - 49 + noisy / 2 * 30, noisy * 5, 0, 5, 10);
			}
		}
		// The prompt shows only while time remains and no feedback is on screen; even targets are
		// on the left, odd on the right, as in the CPR cues.
		if (this.noisyLimitTime > 1 && this.noisyInterimTime == 0) {
			if (this.noisyTarget % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER - 18,
						DC.LCD_VCENTER - 31 + this.noisyTarget / 2 * 30, 36);
			} else {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[4 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 18,
						DC.LCD_VCENTER - 31 + this.noisyTarget / 2 * 30, 40);
			}
		}
		if (this.noisyInterimTime > 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[this.noisyInterim], DC.LCD_HCENTER, DC.LCD_VCENTER - 53,
					3);
		}
		if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
		this.gameCanvas.xFontB
				.tool_DrawText3(GameMode.g, 0, DM.STR[547], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
				DC.LCD_VCENTER + 45);
		if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[547])) {
			this.frameOfString = -10;
		}
	}

	public void paint_InjectGame() {
		DC.SetClip(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 62);
		if (this.injectInterim == 1) {
			DC.DrawImage(GameMode.g, this.imgInjectGame[0], DC.LCD_HCENTER + 53 + this.injectInterimTime % 2 * 2,
					DC.LCD_VCENTER + 9, 40);
		} else {
			DC.DrawImage(GameMode.g, this.imgInjectGame[0], DC.LCD_HCENTER + 53, DC.LCD_VCENTER + 9, 40);
		}
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		// Process steps 0 and 1 show the dose prompt; from step 2 on the syringe is drawn instead.
		if (this.injectProcess < 2) {
			if (this.injectLimitTime > 1 && this.injectInterimTime == 0) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[GameCanvas.mainFrame % 2 + 3], DC.LCD_HCENTER,
						DC.LCD_VCENTER - 19, 3);
				this.gameCanvas
						.tool_DrawNumber(DC.LCD_HCENTER - 5, DC.LCD_VCENTER - 25, 0, this.injectTarget,
						this.imgInjectGame[10], false);
			}
			if (this.injectInterimTime > 0 && this.injectInterim == 1) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[this.injectInterimTime + 4], DC.LCD_HCENTER + 15,
						DC.LCD_VCENTER - 8, 3);
			}
			DC.SetColor(GameMode.g, 0, 0, 0);
			DC.DrawString(GameMode.g, DM.STR[567], DC.LCD_HCENTER, DC.LCD_VCENTER + 25, 17);
			DC.DrawString(GameMode.g, DM.STR[568], DC.LCD_HCENTER, DC.LCD_VCENTER + 45, 17);
		} else {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 51, 17);
			DC.SetColor(GameMode.g, 15073298);
			// The time bar here fills as injectLimitTime falls: at 10 it is empty, at 0 full at 85
			// pixels, while the other gauges shrink as time runs out.
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * (10 - this.injectLimitTime) / 10, 3);
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[4], DC.LCD_HCENTER,
					DC.LCD_VCENTER - 18 - GameCanvas.mainFrame % 2 * 2, 33);
			DC.DrawImage(GameMode.g, this.imgInjectGame[1], DC.LCD_HCENTER - 23, DC.LCD_VCENTER - 8, 6);
			// the plunger stops at the end of the syringe
			int lim = this.injectUser;
			if (this.injectUser > 21) {
				lim = 21;
			}
			DC.DrawImage(GameMode.g, this.imgInjectGame[8], DC.LCD_HCENTER - 20 + lim, DC.LCD_VCENTER - 8, 10);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 20, DC.LCD_VCENTER - 12, 21, 12);
			for (int gage = 0; gage < 21; gage++) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[9], DC.LCD_HCENTER - 20 + lim + gage, DC.LCD_VCENTER - 8,
						3);
			}
			DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
			DC.DrawImage(GameMode.g, this.imgInjectGame[2], DC.LCD_HCENTER - 25, DC.LCD_VCENTER - 8, 3);
			DC.SetColor(GameMode.g, 0, 0, 0);
			DC.DrawString(GameMode.g, DM.STR[569], DC.LCD_HCENTER, DC.LCD_VCENTER + 25, 17);
			DC.DrawString(GameMode.g, DM.STR[570], DC.LCD_HCENTER, DC.LCD_VCENTER + 45, 17);
		}
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER - 31, 3);
		}
	}

	public void paint_GageMiniGame() {
		DC.DrawImage(GameMode.g, this.imgMiniGameBackground[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 51, 17);
		DC.SetColor(GameMode.g, 15073298);
		if (this.nowMiniGame == 3) {
			// Minigame 3 scales its time bar against 50 ticks and minigame 1 against 10, so both
			// are 85 pixels wide when full.
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * this.timeMiniGameLimit / 50, 3);
		} else if (this.nowMiniGame == 1) {
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * this.timeMiniGameLimit / 10, 3);
		}
	}
}
