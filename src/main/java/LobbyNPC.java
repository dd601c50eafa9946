//ロビーNPC
class LobbyNPC {
	/**
	 * Position and target share the same grid units; the pattern constructor fills both from fixed
	 * spots, with some coordinates offset by GameCanvas.rand.
	 */
	int characterX;     //現在地X座標
	int characterY;     //現在地Y座標
	int targetX;    //目標地X値
	int targetY;    //目標地Y値
	int state;      //状態
	int speech;     //吹き出し
	int direct;     //向いてる方向	   0:上,1:下,2:左,3:右
	int viewDirect; //向いていく方向 0:上,1:下,2:左,3:右
	int key;        //入力キー
	int frame;      //X軸のアニメーションフレーム
	int yFrame;     //Y軸のアニメーションフレーム
	/**
	 * Set to 1 by constructor cases 0 to 6 and 2 by cases 7 and 8; stays 0 for the position
	 * constructor or an unmatched case.
	 */
	int pattern;
	/**
	 * Starts true only in the pattern constructor; the position constructor leaves it false.
	 */
	boolean isChance;
	boolean isGoal;
	boolean isDialogue;
	/**
	 * Has no setter, so it is true after either parameterized constructor and false after the
	 * no-argument one.
	 */
	boolean isLived; //生存判定の変数

	//コンストラクタ
	public LobbyNPC () {}

	/**
	 * Picks one of nine fixed routes by pat; a pat outside 0 to 8 leaves position, target, both
	 * directions and pattern at zero, while state, isLived and isChance are still set.
	 */
	public LobbyNPC (int stat, int pat) {
		this.state = stat;
		this.isLived = true;
		this.isChance = true;

		// Routes pair up their ends: case 0 walks from y=29 up to (16,5) and case 3 goes from
		// (16,5) back to y=29, while case 2 starts in the x=19 band where case 1 ends.
		switch(pat) {
			case 0:
				// direct and viewDirect start equal: up for routes starting at y=29, down for
				// routes starting near the top, right for routes starting at or near x=0.
				this.viewDirect = 0;
				this.direct = 0;
				this.characterX = 8 + GameCanvas.rand(4);
				this.characterY = 29;
				this.targetX = 16;
				this.targetY = 5;
				this.pattern = 1;
				break;
			case 1:
				this.viewDirect = 0;
				this.direct = 0;
				this.characterX = 8 + GameCanvas.rand(4);
				this.characterY = 29;
				this.targetX = 19;
				this.targetY = 10 + GameCanvas.rand(4);
				this.pattern = 1;
				break;
			case 2:
				this.viewDirect = 1;
				this.direct = 1;
				this.characterX = 19;
				this.characterY = 10 + GameCanvas.rand(4);
				this.targetX = 0;
				this.targetY = 27 + GameCanvas.rand(2);
				this.pattern = 1;
				break;
			case 3:
				this.viewDirect = 1;
				this.direct = 1;
				this.characterX = 16;
				this.characterY = 5;
				this.targetX = 8 + GameCanvas.rand(4);
				this.targetY = 29;
				this.pattern = 1;
				break;
			case 4:
				this.viewDirect = 1;
				this.direct = 1;
				this.characterX = 16;
				this.characterY = 5;
				this.targetX = 0;
				this.targetY = 19 + GameCanvas.rand(3);
				this.pattern = 1;
				break;
			case 5:
				this.viewDirect = 1;
				this.direct = 1;
				this.characterX = 18;
				this.characterY = 6;
				this.targetX = 0;
				this.targetY = 19 + GameCanvas.rand(3);
				this.pattern = 1;
				break;
			case 6:
				this.viewDirect = 1;
				this.direct = 1;
				this.characterX = 18;
				this.characterY = 6;
				this.targetX = 0;
				this.targetY = 27 + GameCanvas.rand(2);
				this.pattern = 1;
				break;
			case 7:
				this.viewDirect = 3;
				this.direct = 3;
				this.characterX = 0;
				this.characterY = 19 + GameCanvas.rand(3);
				this.targetX = 19;
				this.targetY = 10 + GameCanvas.rand(4);
				this.pattern = 2;
				break;
			// Ends at (18,6), the start point of cases 5 and 6.
			case 8:
				this.viewDirect = 3;
				this.direct = 3;
				this.characterX = GameCanvas.rand(2);
				this.characterY = 27;
				this.targetX = 18;
				this.targetY = 6;
				this.pattern = 2;
				break;
		}
	}

	/**
	 * Places an NPC at a given spot facing right with no route: target stays (0,0), pattern 0 and
	 * isChance false.
	 */
	public LobbyNPC (int stat, int x, int y) {
		this.isLived = true;
		this.state = stat;
		this.characterX = x;
		this.characterY = y;
		this.viewDirect = 3;
		this.direct = 3;
	}

	//座標セット
	//getter
	public int getPosX () {
		return characterX;
	}

	//setter
	public void setPosX (int x) {
		characterX = x;
	}

	//getter
	public int getPosY () {
		return characterY;
	}

	//setter
	public void setPosY (int y) {
		characterY = y;
	}

	//座標セット(終)
	//getter
	public int getEndX () {
		return targetX;
	}

	//getter
	public int getEndY () {
		return targetY;
	}

	//向き
	//getter
	public int getDirect () {
		return direct;
	}

	//setter
	public void setDirect (int drt) {
		direct = drt;
	}

	//キャラクタのフレーム
	//getter
	public int getFrame () {
		return frame;
	}

	//setter
	public void setFrame (int frm) {
		frame = frm;
	}

	//ステート
	//getter
	public int getState () {
		return state;
	}

	//setter
	public void setState (int stat) {
		state = stat;
	}

	//会話アイコン
	//getter
	public int getSpeech () {
		return speech;
	}

	//setter
	public void setSpeech (int talk) {
		speech = talk;
	}

	//ゴールに到達したか？
	//getter
	public boolean getIsGoal () {
		return isGoal;
	}

	//setter
	public void setIsGoal (boolean is) {
		isGoal = is;
	}

	//会話中か？
	//getter
	public boolean getIsDialogue () {
		return isDialogue;
	}

	//setter
	public void setIsDialogue (boolean is) {
		isDialogue = is;
	}

	//移動方向
	//getter
	public int getViewDirect () {
		return viewDirect;
	}

	//setter
	public void setViewDirect (int drt) {
		viewDirect = drt;
	}

	//生存しているか
	//getter
	public boolean getIsLived () {
		return isLived;
	}

	//Y-Frame
	//getter
	public int getYFrame () {
		return yFrame;
	}

	//setter
	public void setYFrame (int frm) {
		yFrame = frm;
	}

	//入力キー
	//getter
	public int getKey () {
		return key;
	}

	//setter
	public void setKey (int k) {
		key = k;
	}

	//NPCのパターン
	//getter
	public int getPattern () {
		return pattern;
	}

	//話しかける権利
	//getter
	public boolean getIsChance () {
		return isChance;
	}

	//setter
	public void setIsChance (boolean b) {
		isChance = b;
	}
}
