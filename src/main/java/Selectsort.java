/**
 * Animates selection sort over an array of Node, using print, showLine, pause and the fd counters
 * that it inherits from Sort; run labels the readouts, calls selection, then calls end. Each outer
 * pass scans the unsorted tail for the smallest n, counting comparisons. It then slides the two
 * nodes past each other with move, swaps them in the array and marks the front one decided. The
 * int fields hold the values that print shows.
 */
class Selectsort extends Sort
{
    private Node tmp;
    private Node tmp2;
    
    Selectsort()
    {
        // tmp starts as a zero Node so tmp.n can be printed before the first swap sets it.
        tmp = new Node(0, 0, 0);
    }
    
    void run(Node list[])
    {
        setup_names("i", "j", "tmp", "least", "list[j]", null);
        selection(list);
        end();
    }

    void selection(Node list[])
    {
        least = 0;
        temp = 0;
        j = 0;
        this.i = 0;
        fd.comparison = 0;
        fd.swap = 0;
        // list must hold at least one element, since list[0] is read here.
        Node node = list[0];
        int size = list.length;
        showLine(0);
        showLine(1);
        showLine(3);
        for(int i = 0; i < size - 1; i++)
        {
            print(i, j, tmp.n, least, 0, 0);
            showLine(4);
            least = i;
            list[least].base = true;
            print(i, j, tmp.n, least, 0, 0);
            showLine(5);
            for(j = i + 1; j < size; j++)
            {
                print(i, j, tmp.n, least, list[j].n, 0);
                showLine(6);
                list[j].selected = true;
                pause();
                showLine(7);
                fd.comparison++;
                // Strict less-than keeps the first of equal minimums: for 3, 1, 1 least becomes
                // index 1 and stays there.
                if(list[j].n < list[least].n)
                {
                    list[least].base = false;
                    list[j].base = true;
                    print(i, j, tmp.n, least, list[j].n, 0);
                    current_value = list[j].n;
                    least = j;
                    print(i, j, tmp.n, least, list[j].n, 0);
                }
                list[j].selected = false;
            }

            tmp = list[i];
            tmp2 = list[least];
            // The inner loop has left j at size, so list[j - 1] is the last element.
            print(i, j, tmp.n, least, list[j - 1].n, 0);
            move(list[i], list[least]);
            fd.swap++;
            // When least equals i, tmp and tmp2 are the same node and the array is unchanged.
            list[i] = tmp2;
            list[least] = tmp;
            list[i].base = false;
            list[i].decided = true;
            showLine(8);
        }

        showLine(10);
        list[size - 1].selected = false;
        list[size - 1].base = false;
        list[size - 1].decided = true;
        pause();
    }

    /**
     * Lifts a by 20 and b by 40 so the two pass each other without overlapping, slides each by w /
     * 5 five times, then lowers them. It then sets each x to the other's start to cover integer
     * division: w = 23 moves only 20, and the last 3 is snapped.
     */
    private void move(Node a, Node b)
    {
        int org_x1 = a.x;
        int org_x2 = b.x;
        int w = a.x - b.x;
        // w is taken before this check, which is harmless because a node swapped with itself
        // never moves.
        if(a == b)
            return;
        for(int k = 0; k < 2; k++)
        {
            a.y += 10;
            b.y += 20;
            pause();
        }

        showLine(8);
        for(int j = 0; j < 5; j++)
        {
            a.x -= w / 5;
            b.x += w / 5;
            pause();
        }

        showLine(8);
        for(int l = 0; l < 2; l++)
        {
            a.y -= 10;
            b.y -= 20;
            pause();
        }

        a.x = org_x2;
        b.x = org_x1;
        showLine(8);
    }

    int least;
    int temp;
    int i;
    int j;
    int current_value;

    {
        least = 0;
        temp = 0;
        i = 0;
        j = 0;
        current_value = 0;
    }
}
