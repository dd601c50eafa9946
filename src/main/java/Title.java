/*
 * Shows the title screen: the constructor sets the volume when optionVolume is 2 and starts the
 * title track on loop, paint counts frames while drawing three title images, and keyPressed leaves
 * for state 1 on key -5 once at least four frames have been painted.
 */
import javax.microedition.lcdui.Graphics;

public class Title extends GameMode
{
	int frameOfTitle;

	Title(GameCanvas gameCanvas)
	{
		super.gameCanvas = gameCanvas;

		// 옵션값에 따라 Volume 변경..
		if (GameCanvas.optionVolume == 2)
			gameCanvas.soundManager.tool_SetVolume(40);

		gameCanvas.soundManager.tool_PlaySound("title", true);
	}
	
	public void process_PauseApp()
	{
		
	}
	
	public void process_ResumeApp()
	{
		
	}

	public void keyPressed(int keyCode)
	{		
		if ( DM.DEBUG != 0 )
			System.out.println( ">>>>> title按键");

		if ( keyCode == -5 )
		{
			// frameOfTitle grows only in paint, so the key is ignored until four frames have been
			// drawn.
			if ( frameOfTitle >= 4 )
			{
				SetSoftKey("","");

				super.gameCanvas.soundManager.tool_StopSound();
				super.gameCanvas.setState(1);
			}
		}
	}
	
	public void paint()
	{
		if (DM.DEBUG == 5)
			System.out.println(" title 绘制");
		SetSoftKey("", DM.STR[0]+GameCanvas.optionVolume);

		frameOfTitle++;
		DC.DrawImage(g, super.gameCanvas.imgTitle[0], 0, 0, 20);
		// 4프레임마다 한 번씩 건너뛰어 깜빡이게 함
		if (frameOfTitle%4 != 0)
		{
			// Screens exactly 176 wide draw the blinking image 8 pixels higher.
			if (DC.LCD_WIDTH != 176) {
		
				int yD=DC.LCD_HEIGHT-3-50;
				DC.DrawImage(g,super.gameCanvas.imgTitle[1], DC.LCD_HCENTER, yD, 33);
			}
			else
			{
				DC.DrawImage(g,super.gameCanvas.imgTitle[1], DC.LCD_HCENTER, DC.LCD_HEIGHT-11-50, 33);
			}
		}

		int yD=DC.LCD_HEIGHT-11-110;
		DC.DrawImage(g,super.gameCanvas.imgTitle[2], DC.LCD_HCENTER, yD, 33);
	}
	
	public void process_InitValue()
	{
		
	}
	
	public void process_ReleaseValue()
	{
		
	}
	
	public void process_InitImage()
	{
		
	}
	
	public void process_ReleaseImage()
	{
		
	}


	protected void paint(Graphics graphics) 		{}

	public void keyReleased(int keyCode) 		{}

	public void pointerReleased(int x, int y) 		{}
	public void pointerPressed(int x, int y) 		{}	
}
