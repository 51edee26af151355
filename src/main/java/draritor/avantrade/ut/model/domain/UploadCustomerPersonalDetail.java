/*
 * Holds an uploaded customer's file id, cif and name as public fields.
 */
package draritor.avantrade.ut.model.domain;

public class UploadCustomerPersonalDetail {
	public String fileId, cif, name;
}
