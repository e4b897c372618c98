package xomo.deliverable.julian.gui;

/**
 * Try to use unit tests
 *
 */
public class MinMaxTest1 {

	/**
	 * @throws java.lang.Exception
	 */
	public void setUp() throws Exception {
	}

	/**
	 * @throws java.lang.Exception
	 */
	public void tearDown() throws Exception {
	}

}
