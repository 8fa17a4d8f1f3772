package model;

/**
 * The owner that a SharedConfig holds.
 */
public class Owner {
}
