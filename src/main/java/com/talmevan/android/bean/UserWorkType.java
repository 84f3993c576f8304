/*
 * Lists fourteen job types, each with an Indonesian display name and a numeric id. getArray and
 * getStringArray return parallel arrays in the same order. A label's index in getStringArray
 * therefore finds its enum through getUserWorkTypeByPosition.
 */
package com.talmevan.android.bean;

public enum UserWorkType
{
    /**
     * The ids are not positions: TNI is the seventh constant but has id 15, and no constant here
     * uses id 2.
     */
    PRIVATE_EMPLOYEE("Karyawan Swasta" , 1),
    PROFESSIONAL("Profesional" , 3),
    PNS("PNS" , 4),
    POLITICIANS("Politisi" , 5),
    COUNTRY_OFFICE("Pejabat Negara" , 6),
    POLICE("Polisi" , 7),
    TNI("TNI" , 15),
    EMPLOYEE_BUMN("Pegawai BUMN" , 8),
    EMPLOYEE_BUMD("Pegawai BUMD" , 9),
    WIRASWASTA("Wiraswasta" , 10),
    STUDENT("Pelajar" , 11),
    RETIRE("Pensiunan" , 12),
    HOUSEWIFE("Ibu Rumah Tangga" , 13),
    OTHER("Lainnya", 14);

    // 工作类型显示名
    private String name;
    // 工作类型ID
    private int id;

    UserWorkType(String name , int id) {
        this.name = name;
        this.id = id;
    }

    public static UserWorkType[] getArray()
    {
        // A new array is built on every call, so a caller that changes it does not affect later
        // calls.
        UserWorkType[] works = new UserWorkType[]{
                PRIVATE_EMPLOYEE, PROFESSIONAL , PNS , POLITICIANS , COUNTRY_OFFICE , POLICE , TNI,
                EMPLOYEE_BUMN , EMPLOYEE_BUMD, WIRASWASTA , STUDENT , RETIRE
                , HOUSEWIFE, OTHER
        };
        return  works;
    }

    public static String[] getStringArray()
    {
        String[] works = {
                PRIVATE_EMPLOYEE.name, PROFESSIONAL.name , PNS.name , POLITICIANS.name
                , COUNTRY_OFFICE.name , POLICE.name, TNI.name,
                EMPLOYEE_BUMN.name , EMPLOYEE_BUMD.name, WIRASWASTA.name , STUDENT.name
                , RETIRE.name , HOUSEWIFE.name, OTHER.name
        };
        return  works;
    }

    /**
     * Indexes the getArray order, so position 6 gives TNI with id 15. Positions outside 0 to 13
     * throw ArrayIndexOutOfBoundsException.
     */
    public static UserWorkType getUserWorkTypeByPosition(int position) {
        return getArray()[position];
    }

    public  int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
