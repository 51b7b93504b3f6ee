import java.awt.Dimension;
import java.awt.List;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * The listing of the chosen algorithm, one line a row; Sort.showLine selects the current row.
 */
class ShowAlgorithm extends List {
    private URL[] urls;

    ShowAlgorithm(URL[] urls) { this.urls = urls; }

    // 가장 긴 줄이 다 보이는 너비
    public Dimension getPreferredSize() { return new Dimension(280, 400); }

    // urls[index]의 글을 한 줄씩 보여준다 (버블 0, 삽입 1, 퀵 2, 선택 3).
    void setData(int index) {
        removeAll();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(urls[index].openStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) add(line);
            in.close();
        }
        catch (IOException e) { add(e.toString()); }
    }
}
