class GameCanvas extends DM implements Runnable {
	Patient[] patient;
	Patient[] subscriber;
	Clinic[] clinic;
	Room[] bedRoom;
	public static GameMode gameMode;
	SoundManager soundManager;
	K_touch k_Touch_Key;

	boolean callBack;
	int mode1;

	int[] dataHosInt;
	boolean[] dataHosBoolean;

	// ------------------------------------------------------ Process Method
	// ------------------------------------------------------

	public void process_InitHospital() {
		int num = 0;
		// The data arrays use a fixed layout: ints 0-80 hold clinics, 81-89 patients, 90-107
		// subscribers and 108-287 rooms; booleans 0-26 hold clinics, 27-32 patients, 33-44
		// subscribers and 45-98 rooms.
		clinic = new Clinic[27];
		patient = new Patient[3];
		subscriber = new Patient[6];
		bedRoom = new Room[9];
		// Tao va gan gia tri cho trang thai phong kham
		for (num = 0; num < 27; num++) {
			clinic[num] = new Clinic();
			clinic[num].setTime(dataHosInt[num * 3]);
			clinic[num].setState(dataHosInt[num * 3 + 1]);
			clinic[num].setGame(dataHosInt[num * 3 + 2]);
			clinic[num].setIsTimeUp(dataHosBoolean[num]);
		}
		// Tao va gan gia tri trang thai cua Patient
		for (num = 0; num < 3; num++) {
			patient[num] = new Patient();
			patient[num].setWho(dataHosInt[81 + num * 3]);
			patient[num].setTime(dataHosInt[81 + num * 3 + 1]);
			patient[num].setState(dataHosInt[81 + num * 3 + 2]);
			patient[num].setIsTimeUp(dataHosBoolean[27 + num * 2]);
			patient[num].setIsNoPain(dataHosBoolean[27 + num * 2 + 1]);
		}
		// Tao va gan gia tri trang thai cua Subscriber
		for (num = 0; num < 6; num++) {
			subscriber[num] = new Patient();
			subscriber[num].setWho(dataHosInt[90 + num * 3]);
			subscriber[num].setTime(dataHosInt[90 + num * 3 + 1]);
			subscriber[num].setState(dataHosInt[90 + num * 3 + 2]);
			subscriber[num].setIsTimeUp(dataHosBoolean[30 + num * 2]);
			subscriber[num].setIsNoPain(dataHosBoolean[30 + num * 2 + 1]);
		}
		// Tao va gan gia tri trang thai cua Phong
		for (num = 0; num < 9; num++) {
			bedRoom[num] = new Room();
			bedRoom[num].setGame(dataHosInt[108 + num * 20]);
			bedRoom[num].setUsedBed(dataHosInt[108 + num * 20 + 1]);
			for (int j = 0; j < 6; j++) {
				bedRoom[num].setState(j, dataHosInt[108 + num * 20 + j + 2]);
				bedRoom[num].setTime(j, dataHosInt[108 + num * 20 + j + 8]);
				bedRoom[num].setNumber(j, dataHosInt[108 + num * 20 + j + 14]);
				bedRoom[num].setIsTimeUp(j, dataHosBoolean[45 + num * 6 + j]);
			}
		}

	}

	/**
	 * Writes every object back with the same offsets as process_InitHospital, then drops all of
	 * them. It must run only after init, or the getters hit null arrays.
	 */
	public void process_ReleaseHospital() {
		int num = 0;
		for (num = 0; num < 27; num++) {
			dataHosInt[num * 3] = clinic[num].getTime();
			dataHosInt[num * 3 + 1] = clinic[num].getState();
			dataHosInt[num * 3 + 2] = clinic[num].getGame();
			dataHosBoolean[num] = clinic[num].getIsTimeUp();
		}
		for (num = 0; num < 3; num++) {
			dataHosInt[81 + num * 3] = patient[num].getWho();
			dataHosInt[81 + num * 3 + 1] = patient[num].getTime();
			dataHosInt[81 + num * 3 + 2] = patient[num].getState();
			dataHosBoolean[27 + num * 2] = patient[num].getIsTimeUp();
			dataHosBoolean[27 + num * 2 + 1] = patient[num].getIsNoPain();
		}
		for (num = 0; num < 6; num++) {
			dataHosInt[90 + num * 3] = subscriber[num].getWho();
			dataHosInt[90 + num * 3 + 1] = subscriber[num].getTime();
			dataHosInt[90 + num * 3 + 2] = subscriber[num].getState();
			dataHosBoolean[30 + num * 2] = subscriber[num].getIsTimeUp();
			dataHosBoolean[30 + num * 2 + 1] = subscriber[num].getIsNoPain();
		}
		for (num = 0; num < 9; num++) {
			dataHosInt[108 + num * 20] = bedRoom[num].getGame();
			dataHosInt[108 + num * 20 + 1] = bedRoom[num].getUsedBed();
			for (int j = 0; j < 6; j++) {
				dataHosInt[108 + num * 20 + j + 2] = bedRoom[num].getState(j);
				dataHosInt[108 + num * 20 + j + 8] = bedRoom[num].getTime(j);
				dataHosInt[108 + num * 20 + j + 14] = bedRoom[num].getNumber(j);
				dataHosBoolean[45 + num * 6 + j] = bedRoom[num].getIsTimeUp(j);
			}
		}
		// Giai phong bo nho
		for (num = 0; num < 3; num++)
			patient[num] = null;
		for (num = 0; num < 6; num++)
			subscriber[num] = null;
		for (num = 0; num < 27; num++)
			clinic[num] = null;
		for (num = 0; num < 9; num++)
			bedRoom[num] = null;
		patient = null;
		subscriber = null;
		clinic = null;
		bedRoom = null;
		System.gc();
	}

	/**
	 * Width estimate: lowercase letters and the listed punctuation and digits count 6, any other
	 * character counts 12; e.g. "Ab1" gives 12+6+6 = 24.
	 */
	public static int tool_GetStrLen(String Str) {
		int numBymax = 0;
		int len = Str.length();
		for (int iLen = 0; iLen < len; iLen++) {
			if (Str.charAt(iLen) >= 'a' && Str.charAt(iLen) <= 'z') {
				numBymax += 6;
				continue;
			}
			switch (Str.charAt(iLen)) {
			case ' ':
			case '!':
			case '(':
			case ')':
			case '+':
			case ',':
			case '-':
			case '.':
			case '/':
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
			case ':':
			case '?':
			case '@':
			case '^':
			case '~':
				numBymax += 6;
				break;
			default:
				numBymax += 12;
			}
		}
		return numBymax;
	}

	public void showNotify() {
	}

	/**
	 * Setting callBack makes the next in-screen tap act as key -5 instead of going to the game
	 * mode.
	 */
	public void hideNotify() {
		callBack = true;
		G_PlayGame.MoStopSound_cyl();
		if (null != soundManager)
			soundManager.StopSound();
	}

	int key_k_cyl;

	protected void pointerPressed(int x, int y) {
		int key_k;
		// key_k_cyl keeps the key so pointerReleased can send the matching release.
		key_k_cyl = key_k = k_Touch_Key.K_getKey(x, y);
		if (key_k == 0) {
			x = k_Touch_Key.getTouchX(x);
			y = k_Touch_Key.getTouchY(y);
			if (callBack) {
				// Touch points are checked against a 240x320 area after conversion by k_Touch_Key.
				if (x > 0 && x < 240 && y > 0 && y < 320)
					keyPressed2(-5);
				return;
			}
			if (mode1 == -2) {
				// In mode1 -2 the bottom-left corner maps to -6 and the bottom-right corner to -7.
				if (x > 0 && x < 40 && y > 300 && y < 320)
					keyPressed2(-6);

				if (x > 200 && x < 240 && y > 300 && y < 320)
					keyPressed2(-7);
			}
			if (mode1 == 0) {
				if (x > 0 && x < 240 && y > 0 && y < 320)
					keyPressed2(-5);
			}

			gameMode.pointerPressed(x, y);
		} else {
			keyPressed2(key_k);
			key_k = 0;
		}
	}

	protected void pointerReleased(int x, int y) {

		k_Touch_Key.pointerReleased();
		if (key_k_cyl != 0)
			keyReleased(key_k_cyl);
		gameMode.pointerReleased(x, y);
	}

	protected void pointerDragged(int x, int y) {
	}
}
