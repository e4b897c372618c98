package xomo.deliverable.julian.gui;

/**
 *	Class representing a Cocomo estimation
 *	A Cocomo can be empty, partially or well defined,
 *	defined means: KSLOC and 17 effor multiplier and 5 scale factors are defined
 *	A Cocomo contains effort multipliers and sale factors, but not the tunings
 *	A separate instance of Cocomo contains the tunings parameters
 */
public class Cocomo {
	
	//The scale factors and effort multipliers are always represented in the same order
	//by storing them in arrays. This enables searching for the index e.g. in tuningstable
	//for certain scale factor and effor multiplier parameters
	public static final  int	  	COCOMONUMATTRS = 28;
	/**
	 * Must hold COCOMONUMATTRS (28) names. The position of each name is the index into attrs, both
	 * for a Cocomo and for its tunings.
	 */
	public static final  String[]	COCOMOATTRS    = 
		                             {"A","B","KSLOC",
		                              "ACAP","APEX","CPLX", "DATA","DOCU","FLEX","LTEX","PCAP","PCON",
		                              "PLEX","PMAT","PREC","PVOL","RELY","RESL","RUSE","SCED","SITE",
		                              "STOR","TEAM","TIME","TOOL",
		                              "AUTOMATED_ANALYSIS","PEER_REVIEWS","EXECUTION_TESTING_AND_TOOLS"};
		
	/**
	 * Layout: "A" and its value, "B" and its value, then 25 blocks of 8 entries each: a lowercase
	 * name followed by 7 values. Block i starts at index 4 + 8*i, e.g. "time" at index 4 with its
	 * values at 5..11.
	 */
	public static String[] tuningtable = 
		{"A","3.0","B","1.0","time","NA","NA","-1.0","1.00","1.11","1.29","1.63","stor","NA","NA","-1.0","1.00","1.05","1.17","1.46","data","NA","-1.0","0.90","1.00","1.14","1.28","NA","pvol","NA","-1.0","0.87","1.00","1.15","1.30","NA","ruse","NA","-1.0","0.95","1.00","1.07","1.15","1.24","rely","-1.0","0.82","0.92","1.00","1.10","1.26","NA","docu","-1.0","0.81","0.91","1.00","1.11","1.23","NA","acap","-1.0","1.42","1.19","1.00","0.85","0.71","NA","pcap","-1.0","1.34","1.15","1.00","0.88","0.76","NA","pcon","-1.0","1.29","1.12","1.00","0.90","0.81","NA","apex","-1.0","1.22","1.10","1.00","0.88","0.81","NA","plex","-1.0","1.19","1.09","1.00","0.91","0.85","NA","ltex","-1.0","1.20","1.09","1.00","0.91","0.84","NA","tool","-1.0","1.17","1.09","1.00","0.90","0.78","NA","sced","-1.0","1.43","1.14","1.00","1.00","1.00","NA","cplx","-1.0","0.73","0.87","1.00","1.17","1.34","1.74","site","-1.0","1.22","1.09","1.00","0.93","0.86","0.80","prec","-1.0","6.20","4.96","3.72","2.48","1.24","0.0","flex","-1.0","5.07","4.05","3.04","2.03","1.01","0.0","resl","-1.0","7.07","5.65","4.24","2.83","1.41","0.0","team","-1.0","5.48","4.38","3.29","2.19","1.01","0.0","pmat","-1.0","7.80","6.24","4.68","3.12","1.56","0.0","automated_analysis","-1.0","0.5","0.44","0.28","0.13","0.0","0.0","peer_reviews","-1.0","0.78","0.7","0.54","0.4","0.28","0.0","execution_testing_and_tools","-1.0","0.7","0.65","0.54","0.43","0.23","0.0"};	
	public Cocomo tunings;
	
	//Represents NA in tunings matrix
	public static final Double NA = -99942.42;
	
	//NAME of a COCOMO
	public String name;
	//Attribute values, indexed in the same order as COCOMOATTRS
	public Attribute[] attrs;
	
	class AttributeNotKnownException extends IndexOutOfBoundsException {
		public AttributeNotKnownException(String s) {
			super(s);
		}
	}
	
	class ParameterOutofRangeException extends IndexOutOfBoundsException {
		public ParameterOutofRangeException(String s) {
		super(s);
		}
	}
	
	/**
	 * Default constructor to avoid instantiation errors in events
	 *
	 */
	public Cocomo() {
		
	}
	
	/**
	 * Constructor for an empty COCOMO
	 * @param _name COCOMO name
	 */
	public Cocomo(String _name) {
		name = _name;
		// Every slot starts null; get returns null for a name that was never set.
		attrs = new Attribute[COCOMONUMATTRS];
	}
	
	/**
	 * Constructor for a fully defines COCOMO
	 * @param _name COCOMO name
	 * @param _attrs  Array of attribute values
	 */
	public Cocomo(String _name, Attribute[] _attrs) {
		name = _name;
		// Keeps the given array itself, so later changes made through either holder are seen by
		// both.
		attrs = _attrs;
	}
	
	/**
	 * Sets the value of a parameter of the Cocomo.
	 * @return this Cocomo
	 * @throws AttributeNotKnownException if the attribute name is unknown
	 */
	public Cocomo set(String attrname, Attribute value) throws AttributeNotKnownException {
		Boolean foundAttribute = false;
		for (int i=0; i < COCOMONUMATTRS; i++) {
			if (attrname.equals(COCOMOATTRS[i])) {
				foundAttribute = true;
				attrs[i] = value;
			}
		}
		if (!foundAttribute) {
			throw new AttributeNotKnownException(attrname);
		}
		return this;	
	}

	/**
	 * Returns null for a known name that was never set; throws only for an unknown name.
	 */
	public Attribute get(String attrname) throws AttributeNotKnownException {
		Boolean foundAttribute = false;		
		Attribute result = new Attribute();
		for (int i=0; i < COCOMONUMATTRS; i++) {
			if (attrname.equals(COCOMOATTRS[i])) {
				foundAttribute = true;
				result = attrs[i];
			}
		}
		if (!foundAttribute) {
			throw new AttributeNotKnownException(attrname);
		}
		return result;				
	}
	
	public String toString() {
		String result = "Name: " + name + ", ";
		for (int i=0; i < COCOMONUMATTRS; i++) {
				result = result + COCOMOATTRS[i] + ": " + attrs[i] + ", ";
		}
		return result;					
	}
	
	/**
	 * Builds and stores a new tunings Cocomo, replacing any earlier one, and returns it. A and B
	 * become CocValue; each of the 25 named blocks becomes a TuningRow.
	 */
	public Cocomo defaultTunings() {
		tunings = new Cocomo("Tunings from Doe XOMO file");
		tunings.set(tuningtable[0],new CocValue(Double.parseDouble(tuningtable[1])));
		tunings.set(tuningtable[2],new CocValue(Double.parseDouble(tuningtable[3])));
		for (int i=0;i < 25; i ++) {
			TuningRow row = new TuningRow();
			// Uppercased so the name matches the entries in COCOMOATTRS.
			String attrname = tuningtable[i*8+4].toUpperCase();
			for (int j=0; j < 7; j++) {
				String e = tuningtable[i*8+4+j+1];
				// Table value j goes to values[j], so the first listed value belongs to rating 7
				// (see lookup).
				if (e.equals("NA")) row.set(j,NA); else row.set(j,Double.parseDouble(e));
			}
			tunings.set(attrname,row);
		}
		return tunings;
	}
	
	/**
	 * Looks up the effort multiplier or scale factor in the tunings matrix
	 * @param attrname name of effort multiplier or scale factor attribute
	 * @return value of effort multiplier or scale factor
	 */
	public double lookup(String attrname) throws AttributeNotKnownException, ParameterOutofRangeException {

		double     lowervalue = -1;
		double     uppervalue = -1;
		double     result = -1;
		Boolean attrexists = false;
		
		for (int i=0; i < COCOMONUMATTRS; i++) {
			if (attrname.equals(COCOMOATTRS[i])) {
				attrexists = true;
				CocValue attrvalue = (CocValue) attrs[i];
				Double attrdouble = attrvalue.value;
				TuningRow row = (TuningRow) tunings.attrs[i];
				if ((attrdouble < 1) || (attrdouble > 7)) {
					throw new ParameterOutofRangeException(attrname+"="+attrdouble);					
				}
				else  {
					// Example: 2.5 gives lower=2 and delta=0.5, so the result is values[5] +
					// 0.5*(values[4]-values[5]).
					int lower = attrdouble.intValue();
					double delta = attrdouble - lower;
					lowervalue = row.values[7-lower];
					// At a whole rating the upper value stays -1 and is not used, so rating 7
					// never reads values[-1].
					if (delta > 0) uppervalue = row.values[6-lower];
					if ((lowervalue == NA) || (uppervalue  == NA)) 
						throw new ParameterOutofRangeException(attrname+"="+attrdouble);
					result = lowervalue + delta*(uppervalue - lowervalue);
				}
			}
		}
		if (!attrexists) 
		  throw new AttributeNotKnownException(attrname);
		return result;
	}
	
	/**
	 * Lookup product of effort multipliers
	 * @return value of product(effort multipliers)
	 */
		public double ems () {
		double result = 1;
		String[] emattrs = {"RELY", "DATA", "CPLX", "RUSE", "DOCU","TIME", "STOR", "PVOL", "ACAP", "PCAP", "PCON", "APEX", "PLEX", "LTEX", "TOOL", "SITE", "SCED"};
		for (String em: emattrs) {

			result *= lookup(em);
		}
		return result;
	}
	
	/**
	 * Sums up the scale factors for PREC, FLEX, RESL, TEAM, PMAT
	 * @return sum(scale factors)
	 */
	public double sfs() {
		double result = 0;
		String[] sfattrs = {"PREC","FLEX","RESL","TEAM","PMAT"};
		for (String sf: sfattrs) {
			result += lookup(sf);
		}
		return result;
	}
	
	/**
	 * Looks up the value for A
	 * @return tuning value of A
	 */
	public double a() { 
		return ((CocValue) tunings.get("A")).value;
	}

	/**
	 * Looks up the value for B
	 * @return tuning value of B
	 */
	public double b() { 
		return ((CocValue) tunings.get("B")).value;
	}
	

	/**
	 * Looks up the value for KSLOC
	 * @return value of KSLOC
	 */
	public double ksloc() {
		return ((CocValue) get("KSLOC")).value;
	}
	
	/**
	 * Get the scale factors value from the Cocomo for PREC, FLEX, RESL, TEAM, PMAT
	 */
	public int prec() { 
		return ((CocValue) get("PREC")).value.intValue();
	}

	public int resl() { 
		return ((CocValue) get("RESL")).value.intValue();
	}
	
	public int team() { 
		return ((CocValue) get("TEAM")).value.intValue();
	}
	
	public int pmat() { 
		return ((CocValue) get("PMAT")).value.intValue();
	}
	
	public int flex() { 
		return ((CocValue) get("FLEX")).value.intValue();
	}
	
	/**
	 * Get the cocomo value from the Cocomo for Effort Multipliers
	 */
	public int rely() { 
		return ((CocValue) get("RELY")).value.intValue();
	}

	public int data() { 
		return ((CocValue) get("DATA")).value.intValue();
	}
	
	public int docu() { 
		return ((CocValue) get("DOCU")).value.intValue();
	}
	
	public int cplx() { 
		return ((CocValue) get("CPLX")).value.intValue();
	}
	
	public int ruse() { 
		return ((CocValue) get("RUSE")).value.intValue();
	}

	public int time() { 
		return ((CocValue) get("TIME")).value.intValue();
	}
	
	public int stor() { 
		return ((CocValue) get("STOR")).value.intValue();
	}
	
	public int pvol() { 
		return ((CocValue) get("PVOL")).value.intValue();
	}
	
	public int acap() { 
		return ((CocValue) get("ACAP")).value.intValue();
	}
	
	public int apex() { 
		return ((CocValue) get("APEX")).value.intValue();
	}

	public int pcap() { 
		return ((CocValue) get("PCAP")).value.intValue();
	}
	
	public int plex() { 
		return ((CocValue) get("PLEX")).value.intValue();
	}
	
	public int ltex() { 
		return ((CocValue) get("LTEX")).value.intValue();
	}
	
	public int pcon() { 
		return ((CocValue) get("PCON")).value.intValue();
	}

	public int tool() { 
		return ((CocValue) get("TOOL")).value.intValue();
	}
	
	public int sced() { 
		return ((CocValue) get("SCED")).value.intValue();
	}
	
	public int site() { 
		return ((CocValue) get("SITE")).value.intValue();
	}
	
	/**
	 * Get the values of the defect removal attributes
	 */
	public int automated_analysis() { 
		return ((CocValue) get("AUTOMATED_ANALYSIS")).value.intValue();
	}

	public int peer_reviews() { 
		return ((CocValue) get("PEER_REVIEWS")).value.intValue();
	}
	
	public int execution_testing_and_tools() { 
		return ((CocValue) get("EXECUTION_TESTING_AND_TOOLS")).value.intValue();
	}

	
	/**
	 * Obtain value of a parameter
	 */
	public int getAttVal(String attname) {
		return ((CocValue) get(attname)).value.intValue();
	}
	
	/**
	 * The basic COCOMOII estimate: A * product(ems) * KSLOC ^ (b+0.01sum(sfs,1,5))
	 * @return  COCOMOII estimate
	 */
	public double estimate() {
		return a() * ems() * Math.pow(this.ksloc(), this.b() + 0.01 * sfs() ) ;
	}


	
	public void testCOCOMO1() {
		Cocomo cev = new Cocomo("CEV");
		cev.defaultTunings();
		System.out.println(cev.tunings);
		cev.set("KSLOC",new CocValue(100));
		cev.set("PREC",new CocValue(3));
		cev.set("RESL",new CocValue(3));
		cev.set("TEAM",new CocValue(3));
		cev.set("PMAT",new CocValue(3));
		cev.set("FLEX",new CocValue(3));
		cev.set("RELY",new CocValue(3));
		cev.set("DATA",new CocValue(3));
		cev.set("DOCU",new CocValue(3));
		cev.set("CPLX",new CocValue(3));
		cev.set("RUSE",new CocValue(3));
		cev.set("TIME",new CocValue(3));
		cev.set("STOR",new CocValue(3));
		cev.set("PVOL",new CocValue(3));
		cev.set("ACAP",new CocValue(3));
		cev.set("APEX",new CocValue(3));
		cev.set("PCAP",new CocValue(3));
		cev.set("PLEX",new CocValue(3));
		cev.set("LTEX",new CocValue(3));
		cev.set("PCON",new CocValue(3));
		cev.set("TOOL",new CocValue(3));
		cev.set("SCED",new CocValue(3));
		cev.set("SITE",new CocValue(3));
		double time_l = cev.lookup("TIME");
		double a = cev.a();
		System.out.println("A="+a);
		double estimate = cev.estimate();
		System.out.println("COCOMO II Estimate = "+estimate);
		System.out.println("TIME = "+time_l);
		System.out.println("CEV attributes = "+cev);
		
	}
}
