/*
 * Declares an empty class with no fields or methods.
 */
package voodoo;

public class GameData {
    
}
