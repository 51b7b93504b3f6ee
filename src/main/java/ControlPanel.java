import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.StringTokenizer;

class ControlPanel extends Panel {
    private SortApplet applet;
    private Choice sortMode;
    private Choice speed;
    private Choice number;
    private Button startB, nextB;
    private TextField tx;
    private CardLayout cl;  //카드레이아웃관리자...
    private Panel p1, p20;
    MessageBox mb;

    Checkbox cb1, cb2, cb3;
    CheckboxGroup cbg;
    boolean display_weight_matrix;

    ControlPanel(SortApplet applet) {
        setBackground(Color.orange);
        this.applet = applet;
        // Zero rows lets the grid grow as needed, so the twenty components fill five rows of
        // four.
        setLayout(new GridLayout(0,4));

        speed = new Choice();
        number = new Choice();
        sortMode = new Choice();

        //수행 버튼
        add(startB = new Button("시작"));
        add(new Button("중지"));
        add(nextB = new Button("다음"));
        add(new Button("   "));  //블랭크

        //개수 버튼
        add(new Button("개수증가"));
        add(new Button("개수감소"));

        //속도버튼
        add(new Button("속도증가"));
        add(new Button("속도감소"));

        //카피라이트
        add(new Label ("Copyright (c)",Label.CENTER));
        add(new Label ("Example College",Label.CENTER));
        add(new Label ("Demo Group",Label.CENTER));
        add(new Label ("2005",Label.CENTER));

        //정렬 방법, 속도, 개수 선택
        for (String s : new String[] {"버블정렬", "삽입정렬", "퀵정렬", "선택정렬"}) sortMode.add(s);
        for (String s : new String[] {"1", "2", "4", "8", "16", "32", "단계실행"}) speed.add(s);
        for (String s : new String[] {"5", "10", "20", "30", "50", "100"}) number.add(s);
        sortMode.select("선택정렬");
        speed.select("4");
        number.select("10");
        add(sortMode);
        add(speed);
        add(number);
        add(new Label ("",Label.CENTER));  //블랭크

        //입력 버튼
        add(tf = new TextField());
        add(new Button("입력"));
        add(new Button("랜덤입력"));
        add(new Button("초기화"));

        mb = new MessageBox();
    }//ControlPanel

    void ableGUI() {sortMode.enable(); number.enable();}

    /**
     * AWT 1.0 event hook: returning true consumes the event and false passes it on. Buttons are
     * matched by their label text, so a changed label must be changed here too.
     */
    public boolean action (Event evt, Object arg) {
        if ( evt.target == sortMode ) {  //1. 정렬 방법
            if ( arg.equals("버블정렬") ) {
                // mode is the class name Field.run loads by reflection, so it must match a Sort
                // subclass name exactly.
                applet.sv.setup(3); sortModeIndex = 0; applet.mode = "Bubblesort";
            }
            if ( arg.equals("삽입정렬") ) {
                applet.sv.setup(3); sortModeIndex = 1; applet.mode = "Insertionsort";
            }
            if ( arg.equals("퀵정렬") ) {
                applet.sv.setup(6); sortModeIndex = 2; applet.mode = "Quicksort";
            }
            if ( arg.equals("선택정렬") ) {
                applet.sv.setup(5); sortModeIndex = 3; applet.mode = "Selectsort";
            }
            applet.sa.setData(sortModeIndex);
            if ( applet.fd.thread != null ) startB.disable();     //수행시작 disable
            return true;
        }//if sortModeIndex

        if ( evt.target == speed ) { //2. 수행속도 제어
            if ( arg.equals("단계실행") ) {
                applet.isStep = true;   //1단계 수행 준비,
                if ( !applet.isStop ) {
                    applet.isStop = true;
                }
                startB.disable();   //수행시작 disable
                nextB.enable();
            }
            else {
                applet.isStep = false;   //1단계 수행해제
                // The chosen text must be an integer. Speed is the divisor in Field.pause's
                // 1000/speed sleep, so choice "5" gives speed 10, a 100 ms pause.
                applet.speed = 2*Integer.parseInt(arg.toString());
                startB.enable();
                nextB.disable();
            }
            return true;
        }

        if ( arg.equals("속도증가") ) {  //2.1 속도 증가
            applet.isStep = false;   //1단계 수행해제
            // There is no upper bound; above 1000 the pause rounds down to 0 ms.
            applet.speed *=2; return true;
        }

        if ( arg.equals("속도감소") ) {  //2.2 속도감소
            applet.isStep = false;   //1단계 수행해제
            applet.speed /=2;
            if(applet.speed < 1) applet.speed = 1;  //pause()에서 0으로 나누지 않도록
            return true;
        }

        if ( evt.target == number ) { //3. 난수의 개수 제어
            applet.itemNumber = Integer.parseInt(arg.toString()); // 그냥 arg를 넣으며 컴파일 error 발생함.
            if ( applet.fd.thread != null ) startB.disable();     //수행시작 disable
            applet.fd.nodeArray.init(applet.itemNumber);
            applet.fd.repaint(); return true;
        } //if itemNumber

        if ( arg.equals("개수증가") ) {  //3.1 항목 개수 증가
            if ( applet.fd.thread != null ) {
                // The stopped thread cannot reach Sort.end, so the choices are enabled here. isStop
                // is cleared along with the thread because Field.sort resumes thread whenever isStop
                // is set.
                applet.fd.stop(); applet.isStop=false; ableGUI();
            }

            applet.itemNumber += 5;  //항목개수를 5개씩 증가시킨다.
            // The cap of 100 equals the size of the typed-input buffer; at 100 items NodeArray
            // gives each bar 4 px.
            if(applet.itemNumber>100) applet.itemNumber = 100;
            applet.fd.nodeArray.init(applet.itemNumber);
            applet.fd.swap = 0;
            applet.fd.comparison = 0;
            applet.fd.repaint();
            return true;
        }

        if ( arg.equals("개수감소") ) {  //3.2 항목 개수 감소
            if ( applet.fd.thread != null ) {
                applet.fd.stop(); applet.isStop=false; ableGUI();
            }
            applet.itemNumber -= 5;   //항목개수를 5개씩 감소시킨다.
            // The floor of 5 keeps NodeArray.init from dividing its 400 px width by zero.
            if(applet.itemNumber<5) applet.itemNumber = 5;
            applet.fd.nodeArray.init(applet.itemNumber);
            applet.fd.repaint();
            return true;
        }

        if ( arg.equals("시작") ) {     //4. 수행시작
            applet.isStep = false;   //1단계 수행해제
            applet.fd.sort();
            return true;
        }

        if ( arg.equals("중지") ) {     //5. 수행중지
            applet.fd.stopThread();
            return true;
        }

        if ( arg.equals("랜덤입력") ) {  //6. 새난수를 생성함.
            // reload starts sorting at once, so the mode and count choices stay disabled until
            // ableGUI enables them.
            applet.fd.reload();  sortMode.disable(); number.disable(); startB.enable();
            return true;
        }

        if ( arg.equals("모든 정점 삭제") ) {
            number.disable(); startB.enable();
            return true;
        }

        if ( arg.equals("초기화") ) {  //7. 새난수를 생성함.
            applet.fd.reload();  number.disable(); startB.enable();
            return true;
        }

        if ( arg.equals("인접행렬") ) {  //인접행렬 표시 전환
            if ( display_weight_matrix ) display_weight_matrix = false;
            else display_weight_matrix = true;
            applet.fd.repaint();
            return true;
        }

        //텍스트필드에서 임의의 문자열 을 입력받아 정렬한다.
        if ( arg.equals("입력") ) {
            // Holds at most 100 values, so numbers after the hundredth are ignored; loadnum
            // receives the whole buffer but uses only the first itemNumber.
            int [] v = new int[100];
            //scan input data
            String token = null;
            int n;

            int i = 0; token = tf.getText();
            StringTokenizer stoken = new StringTokenizer(token);
            while ( stoken.hasMoreTokens() && i < v.length )  {
                // Passing " " makes space the only delimiter from here on, so a tab inside the
                // text stays within a token and is read as 0.
                String s = stoken.nextToken(" ");
                try { n = Integer.parseInt(s); }
                catch (NumberFormatException e) { n=0; }	//아니면 0으로처리함.
                v[i++] = n;
            }
            // The token count becomes the item count, so blank text gives zero items.
            applet.itemNumber = i;
            applet.fd.loadnum(v);
            sortMode.disable(); number.disable(); startB.enable();
            return true;
        }

        if ( arg.equals("다음") ) { //1단계 수행 - 1step by step
            applet.isStep = true;   //1단계 수행 준비,
            applet.fd.next();
            return true;
        }

        return false;
    }//action

    public byte sortModeIndex = 3; //버블 정렬 0 , 삽입정렬 1,  퀵 2, 선택 3

    //Component initialization
    TextField tf;
    /**
     * This constructor sets only a null layout; applet, the buttons and mb stay null.
     */
    public ControlPanel() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception  {
        this.setLayout(null);
    }
}//ControlPanel
