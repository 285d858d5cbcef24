/*
 * Declares an empty class with no members, state or behavior.
 */
package app.veltaza.managers

class UnusedPlaceholder
