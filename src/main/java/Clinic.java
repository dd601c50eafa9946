/**
 * Holds a state code, a time, a game value and a time-up flag, each read and written through a
 * matching getter and setter.
 */
class Clinic
{
	// 状態
	int state;
	// 時間
	int time; 
	int game; 
	boolean isTimeUp;
	
	public int getState() { return state; }
	public void setState(int s) { state = s; }

	public int getTime() { return time; }
	public void setTime(int t) { time = t; }

	public int getGame() { return game; }
	public void setGame(int g) { game = g; }

	public boolean getIsTimeUp() { return isTimeUp; }
	public void setIsTimeUp(boolean is) { isTimeUp = is; }
}
