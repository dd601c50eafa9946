/**
 * 小车类
 */
class MiniCar {
	int miniCarSpeed;//速度
	int miniCarPosition;//位置
	int miniCarMaxSpeed;//最大速度
	int miniCarNowX;//所在X轴坐标
	int miniCarDistance;//距离
	int miniCarType;//类型
	int miniCarLevel;//所使用的等级

	public MiniCar() {
	}

	/**
	 * Stored as given; nothing here validates the level.
	 */
	public void setLevel(int level) {
		miniCarLevel = level;
	}
	/**
	 * 获得当前所使用的等级
	 * @return
	 */
	public int getLevel() {
		return miniCarLevel;
	}
	/**
	 * 设置类型
	 * @param type
	 */
	public void setType(int type) {
		miniCarType = type;
	}
	/**
	 * 获得当前类型
	 * @return
	 */
	public int getType() {
		return miniCarType;
	}
	/**
	 * 设置当前距离
	 * @param distance
	 */
	public void setDistance(int distance) {
		miniCarDistance = distance;
	}
	/**
	 * 获得当前距离
	 * @return
	 */
	public int getDistance() {
		return miniCarDistance;
	}
	/**
	 * 设置当前X坐标
	 * @param nowx
	 */
	public void setNowX(int nowx) {
		miniCarNowX = nowx;
	}
	/**
	 * 获得当前X坐标
	 * @return
	 */
	public int getNowX() {
		return miniCarNowX;
	}
	/**
	 * 设置当前速度
	 * @param speed
	 */
	public void setSpeed(int speed) {
		miniCarSpeed = speed;
	}
	/**
	 * 获得当前速度
	 * @return
	 */
	public int getSpeed() {
		return miniCarSpeed;
	}
	/**
	 * 设置位置
	 * @param position
	 */
	public void setPosition(int position) {
		miniCarPosition = position;
	}
	/**
	 * 获得当前所在位置
	 * @return
	 */
	public int getPosition() {
		return miniCarPosition;
	}
	/**
	 * 设置最大速度
	 * @param maxspeed
	 */
	public void setMaxSpeed(int maxspeed) {
		miniCarMaxSpeed = maxspeed;
	}
	/**
	 * 获得最大速度
	 * @return
	 */
	public int getMaxSpeed() {
		return miniCarMaxSpeed;
	}

}
