package com.draredor.matka.Activity;

/** One starline market of the list: name, next time, last result, open today. */
public final class MarketViewModel {

    public final String market;
    public final String time;
    public final String result;
    public final boolean open;

    /**
     * Every field is final and set only here, so an instance never changes.
     */
    public MarketViewModel(String market, String time, String result, boolean open) {
        this.market = market;
        this.time = time;
        this.result = result;
        this.open = open;
    }
}
