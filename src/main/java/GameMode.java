/*
 * Abstract Canvas base for one game screen. Subclasses supply the pause/resume hooks, value and
 * image setup and release, painting, and key and pointer handling. They share a static Graphics,
 * direction constants, and a GameCanvas reference that soft-key labels are forwarded to.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class GameMode extends Canvas{
	
	public static Graphics g;
	
	public static final int DIRECT_UP    = 0;
	public static final int DIRECT_DOWN  = 1;
	public static final int DIRECT_LEFT  = 2;
	public static final int DIRECT_RIGHT = 3;
	
    public GameCanvas gameCanvas;
    
	/**
	 * Passes both labels to gameCanvas, so gameCanvas must be assigned before this is called.
	 */
	public void SetSoftKey(String leftLabel, String rightLabel){
		gameCanvas.SetSoftKey(leftLabel, rightLabel);
	}
	
    public abstract void process_PauseApp();
    public abstract void process_ResumeApp();
    public abstract void process_InitValue();
    public abstract void process_ReleaseValue();
    public abstract void process_InitImage();
    public abstract void process_ReleaseImage();
    public abstract void paint();

    public abstract void keyPressed(int key);
    public abstract void keyReleased(int key);
    public abstract void pointerReleased(int x, int y);
    public abstract void pointerPressed(int x, int y);
}
