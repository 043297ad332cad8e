package home;

/**
 * Row listener of the country grid adapter: a tapped row reports its position, and the listener
 * decides what opens (usually after an interstitial).
 */
public interface OnItemClickListener {

    void onPageSelected(int position);
}
