/*
 * Names three drawer-related navigation actions as plain constants with no data of their own.
 */
package unnamed;

public enum DrawerAction {
	
	OPEN_DRAWER,
	OPEN_PROFILE,
	OPEN_LOGIN;
}
