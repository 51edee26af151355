/*
 * Runs the upload mapper against an in-memory H2 database. The constructor loads the classpath
 * schema, seeds one detail, one lookup and one risk-profile row, and opens a MyBatis session on
 * that connection. Each test passes positional Object arrays and checks counts, sequence values or
 * returned ids.
 */
package draritor.avantrade.ut.model.dao;

import static org.junit.Assert.*;

import draritor.avantrade.ut.model.domain.UploadCustomerPersonalDetail;
import java.sql.DriverManager;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.Test;

public class UploadCustomerPersonalMapperTest {
	UploadCustomerPersonalMapper mapper;

	public UploadCustomerPersonalMapperTest() throws Exception {
		// JUnit builds a new instance per test, and an unnamed in-memory URL gives each connection
		// its own database, so every test starts from identical seed data.
		var connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		connection.createStatement().execute("insert into upload_customer_personal_detail values ('f0', 'C1', 'A'); insert into lookup values ('l1', 'SEGMENT', 'RET');"
				+ "insert into risk_profile values ('r1', 'LOW', 'PRODUCT')");
		var configuration = new Configuration();
		configuration.addMapper(UploadCustomerPersonalMapper.class);
		mapper = new SqlSessionFactoryBuilder().build(configuration).openSession(connection).getMapper(UploadCustomerPersonalMapper.class);
	}

	@Test
	public void staging() {
		var detail = new UploadCustomerPersonalDetail();
		detail.fileId = "f1";
		// Both detail inserts carry file id f1, and deleting f1's staging data is expected to
		// report two rows.
		mapper.insertCustomerPersonalFile(new Object[] {"f1", "NEW"});
		mapper.insertCustomerPersonalDetail(detail);
		mapper.insertCustomerPersonalDetail(detail);
		assertEquals(1, mapper.updateUploadCustomerPersonalFileStatus(new Object[] {"DONE", "f1"}));
		assertEquals(2, mapper.deleteStagingData(new Object[] {"f1"}));
	}

	@Test
	public void counts() {
		assertEquals(1, mapper.countCustomerRefIntegrityInLookup(new Object[] {"SEGMENT", "RET"}));
		assertEquals(0, mapper.countCustomerRefIntegrityInLookupInterest(new Object[] {"RET"}));
		// The seeded C1 detail belongs to f0: asking with f0 expects 0, with f1 expects 1.
		assertEquals(0, mapper.checkDuplicatePendingReserve(new Object[] {"C1", "f0"}));
		assertEquals(1, mapper.checkDuplicatePendingReserve(new Object[] {"C1", "f1"}));
	}

	@Test
	public void sequences() {
		// The first sequence advances per call, 1 then 2; the second starts separately at 1.
		assertEquals(1, mapper.selectClientCodeSequence());
		assertEquals(2, mapper.selectClientCodeSequence());
		assertEquals(1, mapper.selectClientCodeSequence2());
	}

	@Test
	public void lookups() {
		assertEquals("l1", mapper.getLookupUUIDSegment(new Object[] {"RET"}));
		// Only a SEGMENT lookup and a PRODUCT-type risk row are seeded, so the income and customer
		// variants expect null for the same codes.
		assertNull(mapper.getLookupUUIDIncome(new Object[] {"RET"}));
		assertEquals("r1", mapper.getRiskProfileUUID(new Object[] {"LOW"}));
		assertNull(mapper.getRiskProfileUUIDCustomer(new Object[] {"LOW"}));
	}
}
