// Stand-in for the rating prompt's listener for a low rating's feedback.
package d.a.a;

public interface b_2 {
}
