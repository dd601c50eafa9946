/**
 * Holds per-room data for up to six beds. Parallel arrays, indexed by bed number 0–5, keep state,
 * time, a remaining count and a time-up flag, alongside the room's game type and usedBed, all
 * exposed through plain getters and setters.
 */
class Room {
	int game;			//0 : 물품 , 1 : 포유
	int usedBed;		// 쓰고있는 베드
	int state[] = new int[6];			// 손/정리 상태
	int time[] = new int[6];
	int number[] = new int[6];			// 남은 물품이나 손님
	boolean isTimeUp[] = new boolean[6];
	
	public int getGame() {
		return game;
	}
	public void setGame(int game) {
		this.game = game;
	}
	public int getUsedBed() {
		return usedBed;
	}
	public void setUsedBed(int usedBed) {
		this.usedBed = usedBed;
	}
	/**
	 * A bed index outside 0–5 makes every indexed accessor throw ArrayIndexOutOfBoundsException.
	 */
	public int getState(int bed) {
		return state[bed];
	}
	public void setState(int bed, int state) {
		this.state[bed] = state;
	}
	public int getTime(int bed) {
		return time[bed];
	}
	public void setTime(int bed, int time) {
		this.time[bed] = time;
	}
	public int getNumber(int bed) {
		return number[bed];
	}
	public void setNumber(int bed, int number) {
		this.number[bed] = number;
	}
	public boolean getIsTimeUp(int bed) {
		return isTimeUp[bed];
	}
	public void setIsTimeUp(int bed, boolean isTimeUp) {
		this.isTimeUp[bed] = isTimeUp;
	}

}
