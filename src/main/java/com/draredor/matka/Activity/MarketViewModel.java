package com.draredor.matka.Activity;

/**
 * One starline market as the market list shows it: its name, the next betting time, the last
 * result and whether betting is still open today.
 */
public final class MarketViewModel {

    public final String market;
    public final String time;
    public final String result;
    public final boolean open;

    public MarketViewModel(String market, String time, String result, boolean open) {
        this.market = market;
        this.time = time;
        this.result = result;
        this.open = open;
    }
}
