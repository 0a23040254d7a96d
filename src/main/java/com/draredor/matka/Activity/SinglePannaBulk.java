package com.draredor.matka.Activity;

/** Single panna bets from DelhiGames (several joined with "&"): SpDpTp's screen and work. */
public class SinglePannaBulk extends SpDpTp {
}
