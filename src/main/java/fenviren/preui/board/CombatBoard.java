package fenviren.preui.board;

/** The board of a combat; MercenaryTexProcessor holds one, nothing places pieces on it yet. */
public class CombatBoard {
}
