// Stand-in for the rating prompt's listener for a rating given.
package d.a.a;

public interface c_2 {
}
