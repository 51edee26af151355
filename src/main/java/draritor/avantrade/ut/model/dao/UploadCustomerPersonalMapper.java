/*
 * Declares the data-access operations behind a customer personal-data upload: staging inserts and
 * cleanup, count queries on reference data, sequence reads, inserts into customer tables, and
 * lookups that turn codes into UUID strings. Nearly every method takes its arguments as a
 * positional Object array, so each caller and the query behind the method must agree on element
 * order and count. The interface itself does not enforce that order.
 */
package draritor.avantrade.ut.model.dao;

import draritor.avantrade.foundation.model.domain.CustomerRiskProfileHistory;
import draritor.avantrade.foundation.model.domain.InvestmentAccountMapping;
import draritor.avantrade.ut.model.domain.UploadCustomerPersonalDetail;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface UploadCustomerPersonalMapper {
	String LOOKUP = "select id from lookup where code = #{array[0]} and category = ";
	@Insert("insert into upload_customer_personal_detail values (#{fileId}, #{cif}, #{name})")
	int insertCustomerPersonalDetail(UploadCustomerPersonalDetail detail);
	@Insert("insert into upload_customer_personal_file values (#{array[0]}, #{array[1]})")
	int insertCustomerPersonalFile(Object[] data);
	@Delete("delete from upload_customer_personal_detail where file_id = #{array[0]}")
	int deleteStagingData(Object[] data);
	@Update("update upload_customer_personal_file set status = #{array[0]} where id = #{array[1]}")
	int updateUploadCustomerPersonalFileStatus(Object[] data);
	
	/**
	 * These return long counts rather than booleans, so each caller decides whether zero or
	 * nonzero counts as passing.
	 */
	@Select("select count(*) from mst_customer where cif = #{array[0]}")
	long checkDuplicateCIFMstCustomer(Object[] data);
	@Select("select count(*) from upload_customer_personal_detail where cif = #{array[0]} and file_id = #{array[1]}")
	long checkDuplicateCIFTrxCustomer(Object[] data);
	@Select("select count(*) from branch where code = #{array[0]}")
	long countCustomerRefIntegrityInBranch(Object[] data);
	@Select("select count(*) from sales where code = #{array[0]}")
	long countRefIntegrityInSales(Object[] data);
	@Select("select count(*) from city where code = #{array[0]}")
	long countCustomerRefIntegrityInCities(Object[] data);
	@Select("select count(*) from risk_profile where code = #{array[0]}")
	long countCustomerRefIntegrityInRiskProfile(Object[] data);
	@Select("select count(*) from lookup where category = #{array[0]} and code = #{array[1]}")
	long countCustomerRefIntegrityInLookup(Object[] data);
	@Select("select count(*) from lookup where category = 'INTEREST' and code = #{array[0]}")
	long countCustomerRefIntegrityInLookupInterest(Object[] data);
	@Select("select count(*) from country where alpha2 = #{array[0]}")
	long countCustomerRefIntegrityInCountryCode(Object[] data);
	@Select("select count(*) from bank where code = #{array[0]}")
	long countCustomerPersonalIntegrityInSettlement(Object[] data);
	@Select("select count(*) from upload_customer_personal_detail where cif = #{array[0]} and file_id <> #{array[1]}")
	long checkDuplicatePendingReserve(Object[] data);
	/**
	 * Two parameterless sequence reads; nothing here ties them together or says which one a caller
	 * should use.
	 */
	@Select("select nextval('client_code_seq')")
	@Options(flushCache = Options.FlushCachePolicy.TRUE)
	long selectClientCodeSequence();
	@Select("select nextval('client_code_seq2')")
	@Options(flushCache = Options.FlushCachePolicy.TRUE)
	long selectClientCodeSequence2();
	
	int insertMstCustomer(Object[] data);
	int addInvestmentAccount(Object[] data);
	int addSettlementAccount(Object[] data);
	int addInvestmentHolder(Object[] data);
	
	/**
	 * Each lookup returns a single String; what comes back when nothing matches depends on the
	 * query behind it.
	 */
	@Select("select id from branch where code = #{array[0]}")
	String getBranchUUID(Object[] data);
	@Select("select id from bank_branch where bank_id = #{array[0]} and code = #{array[1]}")
	String getBankBranchUUID(Object[] data);
	@Select("select id from sales where code = #{array[0]}")
	String getSalesUUID(Object[] data);
	@Select("select id from risk_profile where code = #{array[0]}")
	String getRiskProfileUUID(Object[] data);
	@Select("select id from risk_profile where code = #{array[0]} and type = 'CUSTOMER'")
	String getRiskProfileUUIDCustomer(Object[] data);
	@Select("select id from lookup where category = #{array[0]} and code = #{array[1]}")
	String getLookupUUID(Object[] data);
	@Select(LOOKUP + "'SEGMENT'")
	String getLookupUUIDSegment(Object[] data);
	@Select(LOOKUP + "'SOURCE_OF_FUNDS'")
	String getLookupUUIDSourceOfFunds(Object[] data);
	@Select(LOOKUP + "'INCOME'")
	String getLookupUUIDIncome(Object[] data);
	@Select(LOOKUP + "'PROFESSION'")
	String getLookupUUIDProfession(Object[] data);
	@Select(LOOKUP + "'MARITAL_STATUS'")
	String getLookupUUIDMaritalStatus(Object[] data);	
	@Select(LOOKUP + "'EDUCATIONAL_BACKGROUND'")
	String getLookupUUIDEducationalBackground(Object[] data);	
	@Select(LOOKUP + "'RELIGION'")
	String getLookupUUIDReligion(Object[] data);		
	@Select(LOOKUP + "'INVESTMENT_PURPOSE'")
	String getLookupUUIDInvestmentPurpose(Object[] data);
	@Select(LOOKUP + "'ID_TYPE'")
	String getLookupUUIDIdType(Object[] data);
	@Select(LOOKUP + "'ACCOUNT_TYPE'")
	String getLookupUUIDAccountType(Object[] data);
	@Select(LOOKUP + "'INTEREST'")
	String getLookupUUIDInterest(Object[] data);
	@Select("select id from questionnaire where code = #{array[0]}")
	String getQuestionnaireUUID(Object[] data);
	@Select("select id from score where questionnaire_id = #{array[0]} and code = #{array[1]}")
	String getScoreUUID(Object[] data);
	
	@Select("select alpha3 from country where alpha2 = #{array[0]}")
	String getAlpha3Code(Object[] data);
	@Select("select short_name from bank where code = #{array[0]}")
	String getShortName(Object[] data);
	@Select("select id from bank where code = #{array[0]}")
	String getBankUUID(Object[] data);

	int insertCustomerAddress(Object[] data);
	int insertCustomerContact(Object[] data);
	int insertCustomerId(Object[] data);
	int insertCustomerInterest(Object[] data);

	/**
	 * Unlike the rest, these two take typed domain objects, so their inputs are not tied to array
	 * positions.
	 */
	int insertCustomerRiskProfileHistory(CustomerRiskProfileHistory data);
	int insertInvAccountMapping(InvestmentAccountMapping data);

	int insertTrxCustomerAnswer(Object[] data);
}
