import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
	MIDlet의 시작과 종료 등의 관리를 수행.
	실제 게임은 GameCanvas클래스의 객체로 수행함.
*/

public class NurseTycoon2 extends MIDlet
{
	
	/** GameCanvas 객체를 생성하고 MIDP display로 설정 및 쓰레드 시작. */
	
	private GameCanvas canvas = new GameCanvas(this);
	
	public static Display m_display;
	
	static boolean bPause = false;

	public NurseTycoon2()
	{
		// Reset before the canvas thread starts, which begins running as soon as the MIDlet is
		// built.
		GameCanvas.memoryOver = false;					
		m_display = Display.getDisplay(this);	
		m_display.setCurrent(canvas);		
		new Thread(canvas).start();		
		
		
	}
	/** 게임시작 또는 복귀시 게임을 시작 및 재개. */
	
	public void startApp()
	{
		// Resume only after an earlier pauseApp. On first start, the display is just set.
		if(bPause)
		{
			resumeApp();
		}
		
		Display.getDisplay(this).setCurrent(canvas);
		
	}
	/** 게임정지 또는 일시중지시 게임을 잠정정지, resume 상태로 복귀가능 */
	protected void pauseApp()
	{	
		// Marks that the next startApp is a resume.
		bPause = true;
		canvas.process_PauseApp();		
		
	}
	
	/** 게임재개. */
	public void resumeApp()
	{
		bPause = false;
	 	canvas.process_ResumeApp();
		
		if(DM.DEBUG != 0) 
		{
			System.out.println("DC.idxBackSound : "+DC.idxBackSound);
			System.out.println("canvas.bCurHospital : "+canvas.bCurHospital);
		}
		
		if(DC.idxBackSound > 0 && !canvas.bCurHospital)
		{
		}
		
		
	}
	
	protected void showNotify()
	{
		canvas.process_ResumeApp();
		
		
	}
	protected void hideNotify()
	{
		canvas.process_PauseApp();
		
		
	}
	/** 게임종료. */
			
	public void destroyApp(boolean unconditional) 
	{		
		notifyDestroyed();
	}
}
