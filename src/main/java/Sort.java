/**
 * Base of the animated sorts. Field.run creates the subclass that applet.mode names, hands itself
 * in with setParent and calls run; the helpers below tie a running sort to the window.
 */
abstract class Sort {
    Field fd;

    void setParent(Field fd) { this.fd = fd; }

    abstract void run(Node[] list);

    // 정렬 변수의 이름을 값 표시줄에 넘긴다. 쓰지 않는 자리는 null.
    void setup_names(String n1, String n2, String n3, String n4, String n5, String n6) {
        fd.applet.sv.names = new String[] {n1, n2, n3, n4, n5, n6};
    }

    // 정렬 변수의 현재 값을 보여준다.
    void print(int v1, int v2, int v3, int v4, int v5, int v6) {
        fd.applet.sv.values = new int[] {v1, v2, v3, v4, v5, v6};
        fd.applet.sv.repaint();
    }

    // 알고리즘 목록의 n번째 줄을 현재 단계로 표시한다. 단계실행이면 다음을 누를 때까지 멈춘다.
    void showLine(int n) {
        fd.applet.sa.select(n);
        if (fd.applet.isStep) fd.tomare();
    }

    void pause() { fd.pause(); }

    // 정렬이 끝났다: 선택을 되살리고, 다음 시작이나 다음이 새로 정렬하도록 쓰레드를 놓는다.
    void end() {
        fd.applet.cp.ableGUI();
        if (fd.thread == Thread.currentThread()) {
            fd.thread = null;
            fd.applet.isStop = false;
        }
        fd.repaint();
    }
}
