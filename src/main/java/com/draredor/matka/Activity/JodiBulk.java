package com.draredor.matka.Activity;

/** Jodi bets from DelhiGames (several joined with "&"): SpMotor's screen and work. */
public class JodiBulk extends SpMotor {
}
