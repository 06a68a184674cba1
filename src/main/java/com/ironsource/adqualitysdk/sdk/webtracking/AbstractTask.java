/*
 * Abstract Task subtype that adds no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public abstract class AbstractTask extends Task {}
