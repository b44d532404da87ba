package evnolix;

/**
 * Holds the choice of the folder that Aged saves into.
 */
public class HomeActivity {
	/**
	 * 0 saves into the first folder name, any other value into the second.
	 */
	public static int check_folder=0;
}
