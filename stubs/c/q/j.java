// Stand-in for the lifecycle observer marker.
package c.q;

public interface j {
}
