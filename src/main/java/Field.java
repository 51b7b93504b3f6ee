import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas that paints the bars and hosts the sorting thread; the applet's mode and speed decide
 * which sort runs and how fast.
 */
class Field extends Canvas implements Runnable	{
    Color color;				//background color
    int comparison;				//number of pair-wise comparisons
    int swap;				//number of swap
    SortApplet applet;
    NodeArray nodeArray;		//array of nodes
    Thread thread;				//sorting thread

    private ThreadGroup threadG;
    private Font font;
    private Image offImage;		//for double buffer
    private Graphics offG;
    private Image offImage1;	//for double buffer
    private Graphics offG1;

    Field(SortApplet applet) {
        this.applet = applet;
        nodeArray = new NodeArray(applet.itemNumber);
        threadG = Thread.currentThread().getThreadGroup();
        int r = 255;
        int g = 250;
        int b = 150;
        color = new Color(r, g, b);
    }//Field()

    /* Run sorting algorithm by invoking technique-specific(구체적인,특정한기법)
     * instance.정렬을 실행하여 정렬기법을 호출하기
     */
    public void run() {
        try	{
            // mode must name a Sort subclass with a no-argument constructor. Any exception,
            // including a wrong name, is swallowed and the thread simply ends.
            Sort sort = (Sort) Class.forName(applet.mode).newInstance();
            sort.setParent(this);
            sort.run(nodeArray.nodeList());
        }
        catch(Exception e){
        }
    }//run

    // Pause the animation 
    //애니메이션을 잠시 멈춘다...
    void pause() {
        // Sleeps only while a thread is set, for 1000/speed ms: speed 4 gives 250 ms. An interrupt
        // just shortens the pause.
        if(thread != null) {
            repaint();
            try	{ Thread.sleep(1000/applet.speed); }
            catch	(InterruptedException e) { }
        }
    }

    // Draw a batton of graphics
    //풀스그린깜빡임을 방지하기 위해 update함수가 오버라이딩됨.
    public void update(Graphics g) { paint(g); }

    //위에서 paint(g)오버라이딩되다. 아래는 버퍼이용.
    // Draw nodes from arrays
    // 정렬기법에서 항목(막대)을 칠하다.
    public void paint(Graphics g) {
        Dimension d = size();

        //윗부분 더블버퍼링
        if (offImage == null){
            offImage = createImage( d.width, d.height );
            offG = offImage.getGraphics();
            offG.setFont( font );
        }
        // offImage1 is cleared only here, so every plotted dot stays and the plot accumulates
        // across runs.
        if (offImage1 == null){
            offImage1 = createImage( d.width, d.height );
            offG1 = offImage1.getGraphics();
            offG1.setFont( font );
            offG1.setColor( color );
            offG1.fillRect(0,0,d.width,d.height);
        }
        offG.setColor( color );
        offG.fillRect( 0, 0, d.width, d.height );
        offG.setColor(Color.black);

        nodeArray.paint(offG);

        offG.drawString("비교연산횟수=" + comparison,5,220);
        offG.drawString("이동연산횟수=" + swap,5,240);

        offG1.setColor(Color.black);
        offG1.drawLine(0,200,400,200); //X axis
        offG1.drawLine(20,0,20,250); //Y axis
        offG1.drawString("입력의 크기",200,210);
        offG1.setColor(Color.red);
        // Plots one dot per repaint at x = 20 + 5·items, y = 200 − (comparisons + swaps)/10. For
        // example, 20 items and 300 operations plot at (120, 170).
        offG1.fillOval(20+5*applet.itemNumber,200-(comparison+swap)/10,3,3);

        g.drawImage( offImage, 0, 0, this );
        g.drawImage( offImage1, 130, 220, this );
    }//paint()

    // Start an animation
    void sort() {
        // A paused thread is resumed and a live one is left alone. Otherwise a new thread starts
        // in the group captured at construction.
        if(applet.isStop) {
            applet.isStop = false;
            thread.resume();
            applet.cp.mb.println("Sort thread runs again.");
        }
        else if (thread != null && thread.isAlive()){
            applet.cp.mb.println(" Sort thread is already running!");
        }
        else {
            repaint(); thread = new Thread(threadG, this); thread.start();
        }
    };

    void stopThread() {
        // The isStop check keeps suspend from being called on an already suspended thread.
        if (thread != null && !applet.isStop) {
            applet.isStop = true;
            applet.cp.mb.println("Sort thread is stop.");
            thread.suspend();
        }
        else {
            applet.cp.mb.println("Sort thread has already stopped.");
        }
    }//stopThread()

    void reload() {
        if ( thread != null )	{
            thread.stop();
            thread = null;
        }


        // In step mode isStop is set, so a later 시작 resumes the new thread instead of starting
        // another.
        applet.isStop = applet.isStep;

        nodeArray.init(applet.itemNumber);
        repaint();
        thread = new Thread(threadG,this); thread.start();

    };

    void loadnum(int[] v) {
        if ( thread != null )	{
            thread.stop();
            thread = null;
        }

        applet.isStop = applet.isStep;

        // v must hold at least itemNumber values.
        nodeArray.init(applet.itemNumber,v);
        repaint();
        thread = new Thread(threadG,this); thread.start();

    };

    //쓰레드를 재개하다.
    void next() {
        if(thread != null) {
            thread.resume(); applet.cp.mb.println("Sort thread runs step by step.");
        }
        else {
            // isStop is cleared so sort takes its start branch, then set so the new thread counts
            // as paused.
            applet.isStop=false; sort(); applet.isStop=true;
        }
    }

    // Halt the animation
    void tomare() {
        // Requires a started thread.
        thread.suspend();
    }


    // Halt the animation
    void stop() {
        if ( thread != null ) {
            // thread is let go before it is stopped: stop resumes it first, and a step run that
            // reaches tomare again then fails on the null thread instead of suspending itself for
            // good.
            Thread old = thread;
            thread = null;
            old.stop();
        }
    }
}//Field()
