// Stand-in for the material drawer's SwitchDrawerItem: an empty model type the app only tests with instanceof (the drawer here has no switch items).
package com.mikepenz.materialdrawer.model;

public class SwitchDrawerItem {
}
