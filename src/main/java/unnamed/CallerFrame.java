/*
 * Declares one method returning another CallerFrame, so instances can link into a chain.
 */
package unnamed;

public interface CallerFrame {
	CallerFrame getCallerFrame();
}
