/*
 * Declares a domain class that carries no fields or methods.
 */
package draritor.avantrade.foundation.model.domain;

public class CustomerRiskProfileHistory {
}
