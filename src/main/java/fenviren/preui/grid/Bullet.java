package fenviren.preui.grid;

/** What AbstractCreatureFactory.produceBullet makes; no game produces one yet. */
public class Bullet {
}
