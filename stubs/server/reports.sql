-- Stand-in for the app's back-end query server: its report classes and endpoints.
-- Format: a header line "-- <Name>" (one word, optionally followed by "| option" parts) starts a report;
-- the SQL up to the next header is the report: one statement, or several separated by ";" run in one
-- transaction. Comment lines of more than one word are ignored. :Name is a request parameter (name
-- case-insensitive; a missing one is ''); every value is bound as text.
-- Answer: the rows of the last SELECT as {"definition":{"fields":[...]},"data":[rows]}; without a SELECT, OK.
-- Options: "text" = first column of the first row as plain text; "html: <title>" = the first row as a page;
-- "none: <message>" = when the last SELECT has no rows (or the last write changes none) answer the message
-- (as {"data":[{"error":"<message>"}]} for row answers, plain text otherwise).
-- Q?FReportClass=<Name> runs <Name>; /<Name> runs it too (TerminalValidate, GetTargetAddressList, GetToken, ...).

-- ============ login, session, menus ============

-- TerminalValidate | none: 本机未在系统中登记，请与管理员联系！
-- bootstrap (IMSI, IsValidate=FALSE, SystemCode): the service list of the terminal's IMSI;
-- login record (Phone, frelationid, IMSI, SystemCode, device columns, no IsValidate): adds an access_log row.
INSERT INTO access_log (FRelationID, FPhone, FIMSI, FSystemCode, FSystemVersion, FNetworkType, FPhoneType, FSimOperator,
  FManufacturer, FPhoneModel, FPhoneProduct, FSdkVersion, FDeviceId, FLine1Number, FSimSerialNumber, FAccessDateTime)
SELECT :frelationid, :Phone, :IMSI, :SystemCode, :SystemVersion, :NetworkType, :PhoneType, :SimOperator, :Manufacturer,
  :PhoneModel, :PhoneProduct, :SdkVersion, :DeviceId, :Line1Number, :SimSerialNumber, LOCALTIMESTAMP
WHERE :IsValidate = '';
SELECT u.FID, s.FQueryServiceAddress, s.FUploadServerAddress, s.FMediaServerAddress, s.FUpdateConfigFileAddress,
  s.FUpdateServiceAddress, u.FPhone
FROM users u JOIN service_config s ON s.FSystemCode = :SystemCode
WHERE u.FIMSI = :IMSI;

-- TGetUserPosition
SELECT p.FFullPositionName AS FULLPOSITIONNAME, p.FRelationID AS FRELATIONID, p.FDeptName AS FDEPTNAME, p.FPositionName,
  p.FSheng AS FSHENG, p.FShi AS FSHI, p.FXian AS FXIAN, p.FXiang AS FXIANG
FROM positions p JOIN users u ON u.FID = p.FUserID
WHERE u.FIMSI = :FIMSI
ORDER BY p.FSort, p.FRelationID;

-- TValidateUserPassword | none: 密码错误，请重新输入！
SELECT FID, FCode, FName, FPhone FROM users WHERE FIMSI = :FIMSI AND FPassword = :FPassword;

-- TChangeUserPassword | none: 原密码不正确，密码未修改！
-- params frelationid, FIMSI, FOldPassword, FNewPassword: OK when changed
UPDATE users SET FPassword = :FNewPassword
WHERE FID = (SELECT FUserID FROM positions WHERE FRelationID = :frelationid) AND FIMSI = :FIMSI
  AND FPassword = :FOldPassword AND :FNewPassword <> '';

-- GetToken | html: 免密登录 | none: 该岗位不属于本机，无法免密登录！
-- GET /GetToken?frelationid=&FIMSI=: a new login code for the post, shown as a page
INSERT INTO login_tokens (FToken, FRelationID, FIMSI, FDate)
SELECT REPLACE(CAST(RANDOM_UUID() AS VARCHAR), '-', ''), p.FRelationID, u.FIMSI, LOCALTIMESTAMP
FROM positions p JOIN users u ON u.FID = p.FUserID
WHERE p.FRelationID = :frelationid AND u.FIMSI = :FIMSI;
SELECT u.FName AS "用户", p.FFullPositionName AS "岗位", t.FToken AS "登录码",
  FORMATDATETIME(t.FDate, 'yyyy-MM-dd HH:mm:ss') AS "生成时间"
FROM login_tokens t JOIN positions p ON p.FRelationID = t.FRelationID JOIN users u ON u.FID = p.FUserID
WHERE t.FRelationID = :frelationid AND t.FIMSI = :FIMSI
ORDER BY t.FDate DESC LIMIT 1;

-- TGetFuncList
SELECT f.FANDROID_CLASSNAME, f.FANDROID_DISPLAYNAME
FROM position_funcs pf JOIN funcs f ON f.FCode = pf.FFuncCode
WHERE pf.FRelationID = :frelationid
ORDER BY pf.FSort;

-- TUpdateLogoutDateTime
-- sets the logout time of the terminal's latest login record
UPDATE access_log SET FLogoutDateTime = LOCALTIMESTAMP
WHERE FID = (SELECT MAX(FID) FROM access_log WHERE FIMSI = :FIMSI
  AND (:frelationid = '' OR FRelationID = :frelationid));

-- TDJ_LoadIMSI
-- the IMSI bound to the user of a phone number (changeimsi)
SELECT FIMSI AS FSMSID, FName FROM users WHERE FPhone = :FPhone;

-- TDJ_ChangeIMSI | none: 此手机号码没有登记！
-- binds the user of FPhone to the IMSI FIMSI (changeimsi sends it twice; the second is a no-op)
UPDATE users SET FIMSI = :FIMSI WHERE FPhone = :FPhone AND :FIMSI <> '';

-- TGet_ServerDate | text
SELECT FORMATDATETIME(LOCALTIMESTAMP, 'yyyy-MM-dd HH:mm:ss');

-- TDJ_TestColumnRelatedMenu
-- the menu named FUnitName and everything under it
WITH RECURSIVE t (FTreeCode) AS (
  SELECT FTreeCode FROM menus WHERE FName = :FUnitName
  UNION ALL SELECT m.FTreeCode FROM menus m JOIN t ON m.FParentTreeCode = t.FTreeCode)
SELECT m.FID, m.FCode, m.FName, m.FTreeCode, m.FParentTreeCode, m.FTypeName, m.FShowStyleName, m.FClassName, m.FIconName
FROM menus m JOIN t ON t.FTreeCode = m.FTreeCode
ORDER BY m.FSort, m.FTreeCode;

-- TDJ_PushMessageAnswer
-- one row per unread reply by someone else to the post's suggestions and consultations
SELECT p.FMenuID AS FColumnID, m.FName AS FColumnName, m.FClassName
FROM DJ_PROPOSE p JOIN DJ_PROPOSEITEM i ON i.FID = p.FID LEFT JOIN menus m ON m.FID = p.FMenuID
WHERE p.FRelationID = :frelationid AND NOT i.FIsRead AND COALESCE(i.FRelationID, '') <> p.FRelationID;

-- TDJ_ZMPushMessage
-- certificates of others bound for the post's area (its county, or its city when it has none) not yet
-- announced to it; they are marked announced
SELECT c.FID, c.FBillCode,
  CASE c.FBillCode WHEN '700' THEN CASE WHEN c.FSheng <> p.FSheng THEN '入境动物' ELSE '动物A' END
    WHEN '500' THEN CASE WHEN c.FSheng <> p.FSheng THEN '入境产品' ELSE '产品A' END
    WHEN '800' THEN '动物B' ELSE '产品B' END AS FBillName,
  c.FCorpName, c.FCheckUnit, c.FDate, c.FGoodsName, c.FQuantity, c.FUnit, c.FQuarantSN, c.FCustomerName,
  c.FCustomerPhone, c.FSheng, c.FShi, c.FXian, c.FXiang, c.FDSheng AS FDsheng, c.FDShi AS FDshi, c.FDXian AS FDxian,
  c.FDXiang AS FDxiang, c.FYZGJPH
FROM dj_Animal c JOIN positions p ON p.FRelationID = :frelationid
WHERE c.FRelationID <> p.FRelationID AND NOT c.FInvalid AND c.FDShi = p.FShi
  AND (COALESCE(p.FXian, '') = '' OR c.FDXian = p.FXian)
  AND NOT EXISTS (SELECT 1 FROM push_reads r WHERE r.FRelationID = p.FRelationID AND r.FBillID = c.FID)
ORDER BY c.FDate DESC;
INSERT INTO push_reads (FRelationID, FBillID, FReadDate)
SELECT p.FRelationID, c.FID, LOCALTIMESTAMP
FROM dj_Animal c JOIN positions p ON p.FRelationID = :frelationid
WHERE c.FRelationID <> p.FRelationID AND NOT c.FInvalid AND c.FDShi = p.FShi
  AND (COALESCE(p.FXian, '') = '' OR c.FDXian = p.FXian)
  AND NOT EXISTS (SELECT 1 FROM push_reads r WHERE r.FRelationID = p.FRelationID AND r.FBillID = c.FID);

-- TDJ_QueryPushMessage
-- certificates announced to the post by TDJ_ZMPushMessage on or after FBeginDate (yyyy-MM-dd)
SELECT c.FID, c.FBillCode,
  CASE c.FBillCode WHEN '700' THEN CASE WHEN c.FSheng <> p.FSheng THEN '入境动物' ELSE '动物A' END
    WHEN '500' THEN CASE WHEN c.FSheng <> p.FSheng THEN '入境产品' ELSE '产品A' END
    WHEN '800' THEN '动物B' ELSE '产品B' END AS FBillName,
  c.FCorpName, c.FCheckUnit, c.FDate, c.FGoodsName, c.FQuantity, c.FUnit, c.FQuarantSN, c.FCustomerName,
  c.FCustomerPhone, c.FSheng, c.FShi, c.FXian, c.FXiang, c.FDSheng AS FDsheng, c.FDShi AS FDshi, c.FDXian AS FDxian,
  c.FDXiang AS FDxiang, c.FYZGJPH
FROM push_reads r JOIN dj_Animal c ON c.FID = r.FBillID JOIN positions p ON p.FRelationID = r.FRelationID
WHERE r.FRelationID = :frelationid AND LEFT(CAST(r.FReadDate AS VARCHAR), 10) >= :FBeginDate
ORDER BY c.FDate DESC;

-- ============ endpoints other than Q ============

-- GetTargetAddressList
-- fparenttreecode 0 = provinces; FCode (text) asks for the next level; FTreeCode is numeric
SELECT CAST(FCode AS VARCHAR) AS FCode, FName, FCode AS FTreeCode
FROM addresses WHERE CAST(FParentTreeCode AS VARCHAR) = :fparenttreecode
ORDER BY FCode;

-- GetGoodsList
SELECT FCode, FName, FUnit FROM goods
WHERE (:FgoodsType = '' OR FGoodsType = :FgoodsType) AND COALESCE(FParentCode, '') = ''
ORDER BY FCode;

-- GetYTList
SELECT FCode, FName FROM dicts WHERE FType = 'YT' ORDER BY FSort, FCode;

-- GetCZDWList
-- declaration stations
SELECT FID, FDefaultName, FDefaultRelationID, FSheng, FShi, FXian, FXiang, FShengTreeCode, FShiTreeCode, FXianTreeCode,
  FXiangTreeCode FROM orgs WHERE FIsCZDW ORDER BY FCode;

-- GetHZList
-- owners registered at the station whose FDefaultRelationID is frelationid
SELECT FCode, FName, FPinYin AS FPINYIN, FHandPhone AS FPhone FROM Customer
WHERE FRelationID = :frelationid AND NOT FIsStopUse ORDER BY FPinYin, FName;

-- GetHZTruckList
SELECT DISTINCT FYZGJPH FROM dj_Apply WHERE FCustomerName = :FNAME AND COALESCE(FYZGJPH, '') <> '';

-- getAnimal
-- one certificate, by FBillID or by FSN (its FID or its number)
SELECT FID, FBillCode, FSourceBillSN, FQuarantSN, FCustomerName, FCustomerPhone, FGoodsName, FQuantity, FUnit,
  FSheng, FShi, FXian, FXiang, FChun, FDSheng, FDShi, FDXian, FDXiang, FDChun, FYT, FCYR, FCYRDH, FYZFS, FYZGJPH,
  FZYQXD, FDDQX, FDoctor, FDate, FMemo, FUnitName, FUnitAddress, FProduceAddress, FJYBZH, FState, FCorpName
FROM dj_Animal
WHERE (FID = :FBillID OR FID = :FSN OR (:FSN <> '' AND FQuarantSN = :FSN))
  AND (:FBillCode = '' OR FBillCode = :FBillCode);

-- getDictFieldName
SELECT FCode AS FFieldName, FName AS FDisplayName FROM dicts
WHERE FType = 'FIELD:' || UPPER(:FTableName) ORDER BY FSort;

-- getDJAnimalWhere
-- certificates by date range (inclusive), truck, owner, number and ear tag; empty filters (sent as isnull) are ignored
SELECT c.FQuarantSN AS FQUARANTSN, c.FDate AS FDATE, c.FUnit AS FUNIT, c.FQuantity AS FQUANTITY, c.FState AS FSTATE,
  c.FGoodsName AS FGOODSNAME, c.FCorpName AS FCORPNAME, c.FDoctor AS FDOCTOR, c.FID, c.FBillCode
FROM dj_Animal c
WHERE NOT c.FInvalid
  AND (:FBeginDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) <= :FEndDate)
  AND (:FTruckSn IN ('', 'isnull') OR c.FYZGJPH LIKE '%' || :FTruckSn || '%')
  AND (:FHZ IN ('', 'isnull') OR c.FCustomerName LIKE '%' || :FHZ || '%')
  AND (:FSN IN ('', 'isnull') OR c.FQuarantSN LIKE '%' || :FSN || '%')
  AND (:FEBH IN ('', 'isnull') OR EXISTS (SELECT 1 FROM dj_AnimalEarNo e WHERE e.FID = c.FID AND e.FEarNo LIKE '%' || :FEBH || '%'))
ORDER BY c.FDate DESC;


-- ============ session administration: phone book, units, login records ============

-- TPersonPhoneList
-- the phone book. FParentTreeCode (-1 = the top): the units under that unit ('地址' rows) and the people of its
-- posts ('手机号' rows, FPINYIN the letters of the user's code); FPhone, FPersonName or FUintName: the people who match; no filter: the whole book
SELECT o.FID AS FCODE, o.FName AS FNAME, '地址' AS FTYPENAME, o.FID AS FTreeCode,
  CASE WHEN o.FParentID = '' THEN '-1' ELSE o.FParentID END AS FParentTreeCode, '' AS FPHONE, '' AS FUnitName,
  '' AS FWorkName, o.FAddress, '' AS FPINYIN, '' AS FADDRESSPINYIN
FROM orgs o
WHERE (:FParentTreeCode <> '' AND o.FParentID = CASE WHEN :FParentTreeCode = '-1' THEN '' ELSE :FParentTreeCode END)
  OR (:FParentTreeCode = '' AND :FPhone = '' AND :FPersonName = '' AND :FUintName = '')
UNION ALL
SELECT p.FRelationID, u.FName, '手机号', p.FRelationID, p.FOrgID, u.FPhone, o.FName, p.FPositionName, o.FAddress,
  REGEXP_REPLACE(u.FCode, '[0-9]', ''), ''
FROM positions p JOIN users u ON u.FID = p.FUserID JOIN orgs o ON o.FID = p.FOrgID
WHERE (:FParentTreeCode <> '' AND p.FOrgID = :FParentTreeCode)
  OR (:FPhone <> '' AND u.FPhone LIKE '%' || :FPhone || '%')
  OR (:FPersonName <> '' AND u.FName LIKE '%' || :FPersonName || '%')
  OR (:FUintName <> '' AND o.FName LIKE '%' || :FUintName || '%')
  OR (:FParentTreeCode = '' AND :FPhone = '' AND :FPersonName = '' AND :FUintName = '');

-- TOrgDept
-- the unit of the post: the top of the unit picker
SELECT o.FID AS FTreeID, o.FName AS FNAME, o.FKind AS FKIND, o.FRelationID
FROM orgs o JOIN positions p ON p.FOrgID = o.FID WHERE p.FRelationID = :frelationid;

-- TFullOrgShow
-- FGoodsType Org: the units directly under the unit FParentID
-- FGoodsType Psn: the people holding the post of kind FParentID (a post's FRelationID, as TOrgPosition gives) in its unit
SELECT o.FID AS FTreeID, o.FName AS FNAME, o.FKind AS FKIND, o.FRelationID, o.FCode AS FCODE
FROM orgs o WHERE :FGoodsType = 'Org' AND o.FParentID = :FParentID
UNION ALL
SELECT p.FRelationID, u.FName, '.Psn', p.FRelationID, u.FCode
FROM positions k JOIN positions p ON p.FOrgID = k.FOrgID AND p.FPositionName = k.FPositionName JOIN users u ON u.FID = p.FUserID
WHERE :FGoodsType = 'Psn' AND k.FRelationID = :FParentID
ORDER BY 5;

-- TSearchOrgShow
-- units whose name holds FClientCorpName
SELECT o.FID AS FTreeID, o.FName AS FNAME, o.FKind AS FKIND, o.FRelationID
FROM orgs o WHERE o.FName LIKE '%' || :FClientCorpName || '%' ORDER BY o.FCode;

-- TAccessRecordList
-- time online per person in FBeginDate..FEndDate (both inclusive) at the unit of the post frelationid and the
-- units under it (their codes begin with its code); HYD as hours:minutes, sumtotalm in minutes, longest first
SELECT DEPTNAME, FNAME, FPHONE, sumtotalm, sumtotalm / 60 || ':' || LPAD(CAST(MOD(sumtotalm, 60) AS VARCHAR), 2, '0') AS HYD
FROM (SELECT MIN(o.FName) AS DEPTNAME, u.FName AS FNAME, u.FPhone AS FPHONE,
    CAST(SUM(DATEDIFF('MINUTE', a.FAccessDateTime, COALESCE(a.FLogoutDateTime, a.FAccessDateTime))) AS INT) AS sumtotalm
  FROM access_log a JOIN positions p ON p.FRelationID = a.FRelationID JOIN users u ON u.FID = p.FUserID
    JOIN orgs o ON o.FID = p.FOrgID
    JOIN orgs top ON o.FCode LIKE top.FCode || '%' JOIN positions me ON me.FOrgID = top.FID AND me.FRelationID = :frelationid
  WHERE CAST(a.FAccessDateTime AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)
  GROUP BY u.FName, u.FPhone) s
ORDER BY sumtotalm DESC;

-- TAccessRecordDetailList
-- the logins of the user with FPhone in FBeginDate..FEndDate, with the time online (hours:minutes)
SELECT faccessdatetime, flogoutdatetime, m / 60 || ':' || LPAD(CAST(MOD(m, 60) AS VARCHAR), 2, '0') AS hyd
FROM (SELECT a.FAccessDateTime AS faccessdatetime, a.FLogoutDateTime AS flogoutdatetime,
    CAST(DATEDIFF('MINUTE', a.FAccessDateTime, COALESCE(a.FLogoutDateTime, a.FAccessDateTime)) AS INT) AS m
  FROM access_log a JOIN positions p ON p.FRelationID = a.FRelationID JOIN users u ON u.FID = p.FUserID
  WHERE u.FPhone = :FPhone
    AND CAST(a.FAccessDateTime AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)) s
ORDER BY faccessdatetime DESC;


-- ============ quarantine declarations ============

-- TYZC_ApplyDetailReport
-- animal declarations (900) dated FBeginDate..FEndDate: FFuncClass=ApprovalDeclare lists those made out to the
-- station of the post (by its name); otherwise the post's own ones not yet audited (FState 10 = audited)
SELECT a.FID, a.FGoodsName AS FGOODSNAME, a.FQuantity AS FQUANTITY, a.FState AS FSTATE, a.FDoctor AS FDOCTOR,
  a.FAuditMemo AS FAUDITMEMO, a.FIsBack AS FISBACK, a.FCustomerName AS FCUSTOMERNAME, a.FDate AS FDATE
FROM dj_Apply a
WHERE a.FBillCode = '900' AND NOT a.FInvalid
  AND LEFT(CAST(a.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND CASE WHEN :FFuncClass = 'ApprovalDeclare'
    THEN a.FCorpName IN (SELECT FDefaultName FROM orgs WHERE FDefaultRelationID = :frelationid)
    ELSE a.FRelationID = :frelationid AND a.FState <> '10' END
ORDER BY a.FDate DESC, a.FID;

-- TYZC_ApplyBillID
-- one declaration by FBillID, for editing or auditing
SELECT FID, FGoodsCode, FGoodsName, FUnit, FQuantity, FCustomerCode, FCustomerName, FCustomerPhone, FYZGJPH, FCorpName,
  FYT, FStoreMan, FDoctor, FSheng, FShi, FXian, FXiang, FChun, FDSheng, FDShi, FDXian, FDShiTreeCode, FDXianTreeCode,
  FDXiangTreeCode
FROM dj_Apply WHERE FID = :FBillID;

-- TYZC_ApplyEarDetail
SELECT FID, FRowID, FEarNo AS FEARNO FROM dj_ApplyEarNo WHERE FID = :FBillID ORDER BY FEarNo;

-- TYZC_ApplyBack | none: 申报单不存在！
-- returns a declaration to its declarant with the reason
UPDATE dj_Apply SET FIsBack = TRUE, FAuditMemo = :FAuditMemo WHERE FID = :FBillID;

-- TYZC_ApplyDataDelete | none: 申报单不存在！
DELETE FROM dj_ApplyEarNo WHERE FID = :FBillID;
DELETE FROM dj_Apply WHERE FID = :FBillID;

-- TYZC_FYYList
-- the epidemic-prevention officers of the station whose FDefaultRelationID is frelationid
SELECT FName AS FNAME FROM dicts WHERE FType = 'FYY' AND FRelationID = :frelationid ORDER BY FSort, FCode;

-- TYZC_CZDWList
-- the parameters of the post's own unit: default origin and whether it may issue A certificates from B ones
SELECT o.FID, o.FSheng, o.FShengTreeCode, o.FShi, o.FShiTreeCode, o.FXian, o.FXianTreeCode, o.FXiang, o.FXiangTreeCode,
  o.FDWBTODWA
FROM orgs o JOIN positions p ON p.FOrgID = o.FID WHERE p.FRelationID = :frelationid;

-- TDJ_CP_GoodsList
SELECT FCode, FName, FUnit FROM goods
WHERE FGoodsType = :FgoodsType AND COALESCE(FParentCode, '') = '' ORDER BY FCode;

-- TDJ_FarmsList
-- the farms in the county of the post (source village picker of productdeclare)
SELECT o.FCode, o.FName FROM orgs o JOIN positions p ON p.FRelationID = :frelationid
WHERE o.FKind = '.Farm' AND o.FXian = p.FXian ORDER BY o.FCode;

-- TDJ_PrintApplyAnimalReport
-- audited declarations of FBillCode (901 products; none given: 900 animals) dated FBeginDate..FEndDate made out to
-- the post or to its station, not voided, as printable slips
SELECT a.FID, a.FSN, CASE WHEN a.FIsPrint = '1' THEN '已打印' ELSE '未打印' END AS FISPRINT, a.FQuarantSN,
  a.FCustomerName, a.FCustomerPhone, a.FTelPhone,
  COALESCE(NULLIF(a.FDDAddress, ''), COALESCE(a.FDSheng, '') || COALESCE(a.FDShi, '') || COALESCE(a.FDXian, '')) AS FDDAddress,
  a.FDoctor, a.FGoodsName, a.FJBR, COALESCE(a.FMemo, '') AS FMEMO,
  COALESCE(NULLIF(a.FQYAddress, ''), COALESCE(a.FSheng, '') || COALESCE(a.FShi, '') || COALESCE(a.FXian, '')
    || COALESCE(a.FXiang, '') || COALESCE(a.FChun, '')) AS FQYAddress,
  COALESCE(a.FQYDate, a.FDate) AS FQYDate, a.FQuantity, COALESCE(a.FSQDate, a.FDate) AS FSQDate, a.FStoreMan, a.FUnit,
  a.FXXLY, a.FYT, a.FYZGJPH
FROM dj_Apply a
WHERE a.FBillCode = CASE WHEN :FBillCode = '' THEN '900' ELSE :FBillCode END AND a.FState = '10' AND NOT a.FInvalid
  AND LEFT(CAST(a.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND (a.FRelationID = :frelationid OR a.FCorpName IN (SELECT FDefaultName FROM orgs WHERE FDefaultRelationID = :frelationid))
ORDER BY a.FDate DESC, a.FID;

-- TDJ_IsPrintApplyAnimal | none: 申报单不存在！
-- marks a declaration printed (productdeclareprint sends its id as FID, animaldeclare_print as FBillID)
UPDATE dj_Apply SET FIsPrint = '1' WHERE FID = :FBillID OR FID = :FID;

-- TDJ_InvalIDApply | none: 申报单不存在！
UPDATE dj_Apply SET FInvalid = TRUE WHERE FID = :FBillID;

-- TDJ_CheckPrintList | text
-- registers the terminal's Bluetooth printer: INSERT the first time, OK when already known
INSERT INTO printers (FRelationID, FIMSI, FPrintName, FPrintAddress, FDate)
SELECT :frelationid, :FIMSI, :FPrintName, :FPrintAddress, LOCALTIMESTAMP
WHERE NOT EXISTS (SELECT 1 FROM printers WHERE FIMSI = :FIMSI AND FPrintAddress = :FPrintAddress);
SELECT CASE WHEN MIN(FDate) = LOCALTIMESTAMP THEN 'INSERT' ELSE 'OK' END
FROM printers WHERE FIMSI = :FIMSI AND FPrintAddress = :FPrintAddress;

-- TDJ_ApplyQueryReport
-- declarations of FBillCode (900 animals, 901 products) dated FBeginDate..FEndDate from the chosen city, county
-- and township (empty = any) of the goods FGoodsName (全部 = any), voided ones left out
SELECT a.FID, a.FSN, a.FDate AS FDATE, a.FCorpName AS FCORPNAME, a.FCustomerName AS FCUSTOMERNAME,
  a.FCustomerPhone AS FCUSTOMERPHONE, a.FGoodsName AS FGOODSNAME, a.FQuantity AS FQUANTITY, a.FUnit AS FUNIT, a.FYT,
  a.FSheng AS FSHENG, a.FShi AS FSHI, a.FXian AS FXIAN, a.FXiang AS FXIANG, a.FDSheng AS FDSHENG, a.FDShi AS FDSHI,
  a.FDXian AS FDXIAN, a.FYZGJPH, a.FState AS FSTATE, a.FIsBack AS FISBACK, COALESCE(a.FAuditMemo, '') AS FAUDITMEMO
FROM dj_Apply a
WHERE a.FBillCode = :FBillCode AND NOT a.FInvalid
  AND LEFT(CAST(a.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND (:FShi = '' OR a.FShi = :FShi) AND (:FXian = '' OR a.FXian = :FXian) AND (:FXiang = '' OR a.FXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR a.FGoodsName = :FGoodsName)
ORDER BY a.FDate DESC, a.FID;

-- TDJ_DW_ApplyDetailReport
-- audited animal declarations (FBillCode) of the animal FTYPENAME dated FBeginDate..FEndDate made out to the post or
-- its station, from its county (FXian, empty = any), not yet used for a certificate and not voided
SELECT a.FID, a.FSN, a.FBillCode, a.FDate AS FDATE, a.FCustomerName, a.FCustomerPhone, a.FGoodsName AS FGOODSNAME,
  a.FQuantity AS FQUANTITY, a.FUnit, a.FYT, a.FYZGJPH, a.FIsBack, a.FSheng AS Fsheng, a.FShi AS Fshi, a.FXian AS Fxian,
  a.FXiang AS Fxiang, a.FShiTreeCode AS FshiTreeCode, a.FXianTreeCode AS FxianTreeCode, a.FXiangTreeCode AS FxiangTreeCode,
  a.FDSheng AS FDsheng, a.FDShi AS FDshi, a.FDXian AS FDXian, a.FDShiTreeCode AS FDshiTreeCode,
  a.FDXianTreeCode AS FDXianTreeCode, a.FDXiangTreeCode AS FDXiangTreeCode
FROM dj_Apply a
WHERE a.FBillCode = :FBillCode AND a.FGoodsName = :FTYPENAME AND a.FState = '10' AND NOT a.FIsUse AND NOT a.FInvalid
  AND LEFT(CAST(a.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND (:FXian = '' OR a.FXian = :FXian)
  AND (a.FRelationID = :frelationid OR a.FCorpName IN (SELECT FDefaultName FROM orgs WHERE FDefaultRelationID = :frelationid))
ORDER BY a.FDate DESC, a.FID;

-- Certificates (issuing and printing): the report classes of their screens.

-- TDJ_PrintAnimalQuarant
-- the certificates of FBillCode (500 product A, 600 product B, 700 animal A, 800 animal B) the post issued dated
-- FBeginDate..FEndDate, voided ones left out; the station's phone stands in where the certificate has none
SELECT c.FID, c.FState, c.FQuarantSN, c.FDate, c.FCustomerName, c.FCustomerPhone,
  COALESCE(c.FTelphone, o.FPhone) AS FTelphone, c.FGoodsName, c.FQuantity, c.FUnit, c.FSheng, c.FShi, c.FXian,
  c.FXiang, c.FChun, c.FDSheng, c.FDShi, c.FDXian, c.FDXiang, c.FDChun, c.FYT, c.FCYR, c.FCYRDH, c.FYZFS, c.FYZGJPH,
  c.FZYQXD, c.FDDQX, c.FMemo AS FMEMO, c.FUnitName, c.FUnitAddress, c.FProduceAddress, c.FJYBZH, c.FJCDate AS FJCDATE,
  c.FJCResult AS FJCRESULT, c.FJCUsed AS FJCUSED, c.FSourceBillCode, c.FSourceBillID
FROM dj_Animal c LEFT JOIN positions p ON p.FRelationID = c.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE c.FBillCode = :FBillCode AND c.FRelationID = :frelationid AND NOT c.FInvalid
  AND LEFT(CAST(c.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
ORDER BY c.FDate DESC, c.FQuarantSN;

-- TDJ_UpdateAnimalQuarant | none: 证明不存在！
UPDATE dj_Animal SET FState = '10', FPrintDate = LOCALTIMESTAMP WHERE FID = :FBillID;

-- TDJ_InvalIDAnimalQuarant | none: 证明不存在！
UPDATE dj_Animal SET FInvalid = TRUE WHERE FID = :FBillID;

-- TDJ_DeleteAnimalQuarant | none: 证明不存在！
-- releases the declarations merged into the certificate, then deletes it with its ear tags
UPDATE dj_Apply SET FIsUse = FALSE, FUseAnimal = 0
WHERE (SELECT ',' || c.FSourceBillID || ',' FROM dj_Animal c WHERE c.FID = :FBillID AND c.FSourceBillCode = dj_Apply.FBillCode)
  LIKE '%,' || dj_Apply.FID || ',%';
DELETE FROM dj_AnimalEarNo WHERE FID = :FBillID;
DELETE FROM dj_Animal WHERE FID = :FBillID;

-- TDJ_DW_DeleteAnimalApplyItem
-- releases every declaration merged into the animal certificate (its FSourceBillID lists their ids)
UPDATE dj_Apply SET FIsUse = FALSE, FUseAnimal = 0
WHERE (SELECT ',' || c.FSourceBillID || ',' FROM dj_Animal c WHERE c.FID = :FBillID AND c.FSourceBillCode = dj_Apply.FBillCode)
  LIKE '%,' || dj_Apply.FID || ',%';

-- TDJ_CP_DeleteAnimalApplyItem
-- releases the source declaration FParentID (of FBillCode) of a product certificate
UPDATE dj_Apply SET FIsUse = FALSE, FUseAnimal = 0 WHERE FID = :FParentID AND FBillCode = :FBillCode;

-- TDJ_PrintAnimalEarNo | text
-- the certificate's ear tags joined with 'e'
SELECT COALESCE(LISTAGG(FEarNo, 'e') WITHIN GROUP (ORDER BY FEarNo), '') FROM dj_AnimalEarNo WHERE FID = :FBillID;

-- TDJ_LoadQuarantSnList
SELECT FEarNo FROM dj_AnimalEarNo WHERE FID = :FBillID ORDER BY FEarNo;

-- TDJ_LoadCheckGoods
-- the goods of certificate FBillCode that get a detail sheet
SELECT FCertBillCode AS FBillCode, FName AS FGoodsName, FUnit FROM goods WHERE FCertBillCode = :FBillCode ORDER BY FCode;

-- TDJ_CheckCPStoreBalance | text
-- OK when the post's balance of the certificate's product covers FTopCount
SELECT CASE WHEN COALESCE(MAX(b.FBalance), 0) >= CAST(NULLIF(:FTopCount, '') AS DECIMAL(18,2)) THEN 'OK'
  ELSE '库存不足：' || c.FGoodsName || '库存' || COALESCE(CAST(CAST(MAX(b.FBalance) AS INT) AS VARCHAR), '0') || c.FUnit END
FROM dj_Animal c LEFT JOIN cp_balance b ON b.FRelationID = :frelationid AND b.FGoodsName = c.FGoodsName
WHERE c.FID = :FBillID GROUP BY c.FGoodsName, c.FUnit;

-- TTZCUpdateBalance
-- FTypeName 1 (printed) takes the certificate's quantity off the post's product balance, -1 (voided) puts it back
UPDATE cp_balance b SET FBalance = FBalance - CAST(:FTypeName AS INT)
  * (SELECT c.FQuantity FROM dj_Animal c WHERE c.FID = :FBillID)
WHERE b.FRelationID = :frelationid AND b.FGoodsName = (SELECT c.FGoodsName FROM dj_Animal c WHERE c.FID = :FBillID);

-- TDJ_DWBTODWA_HC
-- the printed animal B certificates of the post dated FBeginDate..FEndDate (or the one numbered FBillSN) that no
-- valid animal A certificate took over yet
SELECT c.FID, c.FQuarantSN, c.FPrintDate AS FPrintDATE, c.FDate AS FDATE, c.FGoodsCode AS FGOODSCODE,
  c.FGoodsName AS FGOODSNAME, c.FQuantity AS FQUANTITY, c.FUnit, c.FYT, c.FCustomerName, c.FCustomerPhone,
  COALESCE(c.FTelphone, o.FPhone) AS FTelphone, c.FSheng, c.FShi, c.FXian, c.FXiang, c.FChun, c.FDSheng, c.FDShi,
  c.FDXian, c.FDXiang, c.FDChun, c.FCYR, c.FCYRDH, c.FYZFS, c.FYZGJPH, c.FZYQXD, c.FDDQX, c.FMemo AS FMEMO
FROM dj_Animal c LEFT JOIN positions p ON p.FRelationID = c.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE c.FBillCode = '800' AND c.FState = '10' AND NOT c.FInvalid AND c.FRelationID = :frelationid
  AND (CASE WHEN :FBillSN = '' THEN LEFT(CAST(c.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
    ELSE c.FQuarantSN = :FBillSN END)
  AND NOT EXISTS (SELECT 1 FROM dj_Animal a WHERE a.FBillCode = '700' AND a.FSourceBillCode = '800' AND NOT a.FInvalid
    AND ',' || a.FSourceBillID || ',' LIKE '%,' || c.FID || ',%')
ORDER BY c.FDate DESC, c.FQuarantSN;

-- Certificate queries and arrival tracking: their report classes.

-- TAddressList
-- regions under FAddressTreeCode (0 = provinces); FTREECODE is the code the next level is asked with
SELECT CAST(FCode AS VARCHAR) AS FCODE, FName AS FNAME, CAST(FCode AS VARCHAR) AS FTREECODE
FROM addresses WHERE CAST(FParentTreeCode AS VARCHAR) = :FAddressTreeCode
ORDER BY FCode;

-- TDJ_Goods
-- goods of a kind ('01' animals, '02' products; empty = all)
SELECT FCode AS FCODE, FName AS FNAME, FCode AS FTREECODE, FUnit AS FUNIT FROM goods
WHERE (:FGoodsType = '' OR FGoodsType = :FGoodsType) AND COALESCE(FParentCode, '') = ''
ORDER BY FCode;

-- TDJ_QueryYT
-- the uses (用途) a certificate can name
SELECT FCode AS FCODE, FName AS FNAME FROM dicts WHERE FType = 'YT' ORDER BY FSort, FCode;

-- TDJ_AnimalQuarantDetail
-- certificates of one kind (FBillCode) issued in the date range (inclusive), by origin and destination region,
-- number, owner, vet, goods (全部 = all), carrier (FHFR) and use (FTypeName); empty filters are ignored; the first FEndRow rows
SELECT c.FID, c.FDate, c.FQuarantSN, c.FCorpName, c.FGoodsName, c.FQuantity, c.FUnit
FROM dj_Animal c
WHERE c.FBillCode = :FBillCode AND NOT c.FInvalid
  AND (:FBeginDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) <= :FEndDate)
  AND (:FBillSn = '' OR c.FQuarantSN LIKE '%' || :FBillSn || '%')
  AND (:FCustomerName = '' OR c.FCustomerName LIKE '%' || :FCustomerName || '%')
  AND (:FDoctor = '' OR c.FDoctor LIKE '%' || :FDoctor || '%')
  AND (:FGoodsName IN ('', '全部') OR c.FGoodsName = :FGoodsName)
  AND (:FHFR = '' OR c.FCYR LIKE '%' || :FHFR || '%')
  AND (:FTypeName = '' OR c.FYT = :FTypeName)
  AND (:FSheng = '' OR c.FSheng = :FSheng) AND (:FShi = '' OR c.FShi = :FShi)
  AND (:FXian = '' OR c.FXian = :FXian) AND (:FXiang = '' OR c.FXiang = :FXiang)
  AND (:FDSheng = '' OR c.FDSheng = :FDSheng) AND (:FDShi = '' OR c.FDShi = :FDShi)
  AND (:FDXian = '' OR c.FDXian = :FDXian) AND (:FDXiang = '' OR c.FDXiang = :FDXiang)
ORDER BY c.FDate DESC, c.FQuarantSN
FETCH FIRST CAST(COALESCE(NULLIF(:FEndRow, ''), '1000') AS INT) ROWS ONLY;

-- TDJ_AnimalWSQuarantDetail
-- inbound certificates: from another province into the post's province, by destination city/county/township,
-- number and date range; the first FEndRow rows
SELECT c.FID, c.FDate, c.FQuarantSN, c.FCorpName, c.FGoodsName, c.FQuantity, c.FUnit
FROM dj_Animal c JOIN positions p ON p.FRelationID = :frelationid
WHERE c.FBillCode = :FBillCode AND NOT c.FInvalid AND c.FSheng <> p.FSheng AND c.FDSheng = p.FSheng
  AND (:FBeginDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) <= :FEndDate)
  AND (:FShi = '' OR c.FDShi = :FShi) AND (:FXian = '' OR c.FDXian = :FXian) AND (:FXiang = '' OR c.FDXiang = :FXiang)
  AND (:FBillSN = '' OR c.FQuarantSN LIKE '%' || :FBillSN || '%')
ORDER BY c.FDate DESC, c.FQuarantSN
FETCH FIRST CAST(COALESCE(NULLIF(:FEndRow, ''), '1000') AS INT) ROWS ONLY;

-- TWSAnimalDetail
-- one inbound certificate, by FBillID or by its number (FSN or FBillSN): the fields of getAnimal
SELECT FID, FBillCode, FSourceBillSN, FQuarantSN, FCustomerName, FCustomerPhone, FGoodsName, FQuantity, FUnit,
  FSheng, FShi, FXian, FXiang, FChun, FDSheng, FDShi, FDXian, FDXiang, FDChun, FYT, FCYR, FCYRDH, FYZFS, FYZGJPH,
  FZYQXD, FDDQX, FDoctor, FDate, FMemo, FUnitName, FUnitAddress, FProduceAddress, FJYBZH, FState, FCorpName
FROM dj_Animal
WHERE (FID = :FBillID OR (:FSN <> '' AND FQuarantSN = :FSN) OR (:FBillSN <> '' AND FQuarantSN = :FBillSN))
  AND (:FBillCode = '' OR FBillCode = :FBillCode);

-- TDJ_AnimalItemDetail
-- the ear tags of a certificate
SELECT FEarNo FROM dj_AnimalEarNo WHERE FID = :FBillID ORDER BY FEarNo;

-- TDJ_AnimalItemDetailCheckRecord
-- the check-station records of a certificate (by its number)
SELECT FDate AS FDATE, FCheckDate, FCorpName, FCheckMan AS FCHECKMAN, FCFQK, FCLQK, FISFLAG, FYZGJPH
FROM CR_Record WHERE FQuarantSN = :FBillSN ORDER BY FCheckDate;

-- Quarantine records and their queries (tables DJ_JY* in schema.sql).
-- Lists: the records of the post (frelationid) whose FDate lies in FBeginDate..FEndDate (both inclusive), newest first;
-- details: one record by FBillID, its unit name taken from the post's organisation where the screen sent none.

-- TCRGoodsTypeList
-- goods filter of the report criteria (selectwhilethis): 全部 first, then the goods of type FGoodsType (all when empty)
SELECT FgoodsName FROM (SELECT '全部' AS FgoodsName, '' AS FCode UNION ALL
  SELECT FName, FCode FROM goods WHERE (:FGoodsType = '' OR FGoodsType = :FGoodsType) AND COALESCE(FParentCode, '') = '') g
ORDER BY FCode;

-- TDJ_DWCDJYReport
-- origin quarantine (400) by date, the quarantine place's city/county/township and animal (全部 = all)
SELECT r.FCustomerName AS FCUSTOMERNAME, r.FGoodsName AS FGOODSNAME, r.FQuantity AS FQUANTITY, r.FDoctor AS FDOCTOR,
  FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FID
FROM DJ_JYDW r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
  AND (:FShi = '' OR r.FJShi = :FShi) AND (:FXian = '' OR r.FJXian = :FXian) AND (:FXiang = '' OR r.FJXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR r.FGoodsName = :FGoodsName)
ORDER BY r.FDate DESC, r.FBJDate DESC;

-- TDJ_DWCDJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYDW r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_RYZYJYReport
-- dairy/breeding animals (401) by date
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FCustomerName AS FCUSTOMERNAME, r.FGoodsName AS FGOODSNAME,
  r.FQuantity AS FQUANTITY, r.FID
FROM DJ_JYDWRY r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
ORDER BY r.FDate DESC, r.FBJDate DESC;

-- TDJ_RYZYJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYDWRY r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_ZDPTJYJYReport
-- eggs, embryos and semen (402) by date
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FCustomerName AS FCUSTOMERNAME, r.FGoodsName AS FGOODSNAME,
  r.FQuantity AS FQUANTITY, r.FID
FROM DJ_JYZD r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
ORDER BY r.FDate DESC, r.FBJDate DESC;

-- TDJ_ZDPTJYJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYZD r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_PMRGTJJYReport
-- by-products (404) by date
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FCustomerName AS FCUSTOMERNAME, r.FGoodsName AS FGOODSNAME,
  r.FQuantity AS FQUANTITY, r.FID
FROM DJ_JYFCP r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
ORDER BY r.FDate DESC, r.FBJDate DESC;

-- TDJ_PMRGTJJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYFCP r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_KSYJJYReport
-- introduction approvals (403) by approval date
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FSheng AS FSHENG, r.FGoodsName AS FGOODSNAME, r.FQuantity AS FQUANTITY, r.FID
FROM DJ_JYKSSP r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
ORDER BY r.FDate DESC;

-- TDJ_KSYJJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYKSSP r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_TZJYReport
-- daily slaughter records (405) by date, the origin's city/county/township and animal (全部 = all)
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, r.FCustomerName AS FCUSTOMERNAME, r.FGoodsName AS FGOODSNAME,
  r.FSL1, r.FID
FROM DJ_JYTZRJL r
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
  AND (:FShi = '' OR r.FShi = :FShi) AND (:FXian = '' OR r.FXian = :FXian) AND (:FXiang = '' OR r.FXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR r.FGoodsName = :FGoodsName)
ORDER BY r.FDate DESC;

-- TDJ_TZJYDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYTZRJL r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- TDJ_TZJYWHHReport
-- slaughter harmless-treatment summaries (406) by date
SELECT FORMATDATETIME(r.FDate, 'yyyy-MM-dd') AS FDATE, COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCORPNAME, r.FGoodsName AS FGOODSNAME, r.FID
FROM DJ_JYTZWHH r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FRelationID = :frelationid
  AND LEFT(CAST(r.FDate AS VARCHAR), 10) >= :FBeginDate AND LEFT(CAST(r.FDate AS VARCHAR), 10) <= :FEndDate
ORDER BY r.FDate DESC;

-- TDJ_TZJYWHHDetailReport
SELECT r.* EXCEPT (FCorpName), COALESCE(NULLIF(r.FCorpName, ''), o.FName) AS FCorpName
FROM DJ_JYTZWHH r LEFT JOIN positions p ON p.FRelationID = r.FRelationID LEFT JOIN orgs o ON o.FID = p.FOrgID
WHERE r.FID = :FBillID;

-- ============ harmless treatment of dead animals ============

-- TDJ_QueryYZCParam
-- the post's farm parameter: how many head a farm may declare (0 = the app's own limit of 5)
SELECT FXCQuantity FROM positions WHERE FRelationID = :frelationid;

-- TMYHarmlessMode
SELECT FCode AS FCODE, FName AS FNAME FROM dicts WHERE FType = 'WHHFS' ORDER BY FSort, FCode;

-- TMYHarmlessAddress
SELECT FName AS FAddress FROM dicts WHERE FType = 'WHHDD' ORDER BY FSort, FCode;

-- TMYScenes
-- the photo scenes a declaration must show
SELECT FCode AS FCODE, FName AS FNAME FROM dicts WHERE FType = 'WHHZP' ORDER BY FSort, FCode;

-- TMYHarmlessApplyQuery
-- the post's harmless bills sent up, newest first
SELECT FDate AS FDATE, FFarmsName AS FFARMSNAME, FGoodsName AS FGOODSNAME, FQuantity AS FQUANTITY, FState AS FSTATE,
  FTypeName AS FTYPENAME, FSN, FID, FYQuantity AS FYQUANTITY, FAddress, FModeName, FXCCLR1, FXCCLR2, FYZCRY, FZFZH1, FZFZH2
FROM MY_Harmless WHERE FRelationID = :frelationid ORDER BY FDate DESC, FSN;

-- TMYHarmlessApplySelect
-- a farm's declarations (310) sent up, not returned and not yet merged into an application, dated in
-- FBeginDate..FEndDate (inclusive; empty = any)
SELECT h.FID, h.FDate AS FDATE, h.FGoodsCode AS FGOODSCODE, h.FGoodsName AS FGOODSNAME, h.FQuantity AS FQUANTITY,
  h.FYQuantity AS FYQUANTITY, h.FTypeName, h.FIsBack, h.FAddress AS FADDRESS, h.FFarmsName AS FFarmsNAME, h.FModeCode,
  h.FModeName, h.FXCCLR1, h.FXCCLR2, h.FYZCRY, h.FZFZH1, h.FZFZH2
FROM MY_Harmless h
WHERE h.FBillCode = '310' AND h.FFarmsCode = :FFarmsCode AND h.FState = '10' AND NOT h.FIsBack
  AND (:FBeginDate = '' OR LEFT(CAST(h.FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(h.FDate AS VARCHAR), 10) <= :FEndDate)
  AND NOT EXISTS (SELECT 1 FROM MY_FaramsApply a WHERE a.FAPPLYID = h.FID)
ORDER BY h.FDate, h.FSN;

-- TMYHarmlessIsUse | text
-- how many applications a declaration is merged into
SELECT COUNT(*) FROM MY_FaramsApply WHERE FAPPLYID = :FBillID;

-- TMYHarmlessApplyBack | none: 申报单不存在！
-- returns a declaration with the reason
UPDATE MY_Harmless SET FIsBack = TRUE, FAuditMemo = :FAuditMemo, FAuditDate = LOCALTIMESTAMP WHERE FID = :FBillID;

-- TMYHarmlessApplyUpdate
-- a declaration sent up from the phone
UPDATE MY_Harmless SET FState = '10' WHERE FID = :FBillID;

-- TMYHarmlessApplyDelete | none: 申请单不存在！
-- deletes an application not yet accepted, its photos and its links
DELETE FROM MY_HarmlessItem WHERE FID = :FBillID AND EXISTS (SELECT 1 FROM MY_Harmless WHERE FID = :FBillID AND FState = '0');
DELETE FROM MY_FaramsApply WHERE FID = :FBillID AND EXISTS (SELECT 1 FROM MY_Harmless WHERE FID = :FBillID AND FState = '0');
DELETE FROM MY_Harmless WHERE FID = :FBillID AND FState = '0';

-- TMYHarmlessApplyUpdateState
-- the declarations merged into application FBillID take the state FState
UPDATE MY_Harmless SET FState = :FState WHERE FID IN (SELECT FAPPLYID FROM MY_FaramsApply WHERE FID = :FBillID);

-- TMYHarmlessItemQuery
SELECT FRowID AS FROWID, FPICCODE, FPICNAME, FMPEGPath, FMPEGNAME, FPICSCALE, FUploadDate FROM MY_HarmlessItem
WHERE FID = :FBillID ORDER BY FPICCODE, FRowID;

-- TMYHarmlessApplyDetail
-- harmless bills of the post's county dated in FBeginDate..FEndDate: handled ones (state past 已报), or the
-- returned ones with FIsBack=1
SELECT h.FDate AS FDATE, h.FFarmsName AS FFARMSNAME, h.FGoodsName AS FGOODSNAME, h.FQuantity AS FQUANTITY,
  h.FState AS FSTATE, h.FSN, h.FYQuantity AS FYQUANTITY, h.FTypeName AS FTYPENAME, h.FID, h.FIsBack AS FISBACK,
  h.FAuditMemo AS FAUDITMEMO, h.FAddress, h.FJGR, h.FJGR1, h.FJGRZFZH, h.FJGR1ZFZH, h.FMEMO1, h.FModeName, h.FXCCLR1,
  h.FXCCLR2, h.FYZCRY, h.FZFZH1, h.FZFZH2
FROM MY_Harmless h JOIN positions p ON p.FRelationID = :frelationid LEFT JOIN positions r ON r.FRelationID = h.FRelationID
WHERE (r.FXian = p.FXian OR COALESCE(p.FXian, '') = '')
  AND LEFT(CAST(h.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND (CASE WHEN :FIsBack = '1' THEN h.FIsBack ELSE NOT h.FIsBack AND h.FState > '10' END)
ORDER BY h.FDate DESC, h.FSN;

-- TMYHarmlessDetailReport
-- harmless bills of the post's county dated in FBeginDate..FEndDate in state FState, returned (FIsBack 1) or not;
-- FState in the county screen's scheme: 0 畜牧站受理 (bill state 20), 10 畜牧站已审 (30), 20 县所已审 (40)
SELECT h.FDate AS FDATE, h.FFarmsName AS FFARMSNAME, h.FGoodsName AS FGOODSNAME, h.FQuantity AS FQUANTITY,
  CASE h.FState WHEN '30' THEN '10' WHEN '40' THEN '20' ELSE '0' END AS FSTATE, h.FTypeName AS FTYPENAME,
  h.FYQuantity AS FYQUANTITY, h.FSN, h.FID, h.FIsBack AS FISBACK,
  h.FAuditMemo AS FAUDITMEMO, h.FAddress, h.FJGR, h.FJGR1, h.FJGRZFZH, h.FJGR1ZFZH, h.FMEMO1, h.FModeName, h.FXCCLR1,
  h.FXCCLR2, h.FYZCRY, h.FZFZH1, h.FZFZH2
FROM MY_Harmless h JOIN positions p ON p.FRelationID = :frelationid LEFT JOIN positions r ON r.FRelationID = h.FRelationID
WHERE (r.FXian = p.FXian OR COALESCE(p.FXian, '') = '')
  AND LEFT(CAST(h.FDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
  AND h.FState = CASE :FState WHEN '0' THEN '20' WHEN '10' THEN '30' WHEN '20' THEN '40' END AND h.FIsBack = (:FIsBack = '1')
ORDER BY h.FDate DESC, h.FSN;

-- TMYHarmlessStatReport
-- harmless bills counted per region one level below the chosen one (city, county, township; per farm when a township
-- is chosen; names as the farms record them), dated in FBeginDate..FEndDate by FDateType (0 farm's treatment date,
-- 1 report date, 2 county approval, 3 county return), of upload type FUpType (0 all, 1 照片, 2 视频, 3 混合) and bill
-- state FBillType (0 all, 1 not reported, 2 reported, 3 approved, 4 returned)
SELECT FADDRESSNAME, COUNT(*) AS FBILLCOUNT, SUM(FQuantity) AS FQUANTITY,
  SUM(CASE WHEN FState <> '0' THEN 1 ELSE 0 END) AS FUPCOUNT,
  SUM(CASE WHEN FState = '40' AND NOT FIsBack THEN 1 ELSE 0 END) AS FAUDITCOUNT,
  SUM(CASE WHEN FIsBack THEN 1 ELSE 0 END) AS FBACKCOUNT
FROM (SELECT CASE WHEN :FXiang <> '' THEN h.FFarmsName WHEN :FXian <> '' THEN f.FXiang WHEN :FShi <> '' THEN f.FXian
    ELSE f.FShi END AS FADDRESSNAME, h.FQuantity, h.FState, h.FIsBack,
    CASE :FDateType WHEN '0' THEN h.FDoDate WHEN '1' THEN h.FDate ELSE h.FAuditDate END AS FStatDate
  FROM MY_Harmless h JOIN My_Farms f ON f.FCode = h.FFarmsCode
  WHERE (:FShi = '' OR f.FShi = :FShi) AND (:FXian = '' OR f.FXian = :FXian) AND (:FXiang = '' OR f.FXiang = :FXiang)
    AND (:FUpType = '0' OR h.FTypeName = CASE :FUpType WHEN '1' THEN '照片' WHEN '2' THEN '视频' ELSE '混合' END)
    AND CASE :FBillType WHEN '1' THEN h.FState = '0' WHEN '2' THEN h.FState <> '0' AND NOT h.FIsBack
      WHEN '3' THEN h.FState = '40' AND NOT h.FIsBack WHEN '4' THEN h.FIsBack ELSE TRUE END
    AND (:FDateType <> '2' OR h.FState = '40' AND NOT h.FIsBack) AND (:FDateType <> '3' OR h.FIsBack)) b
WHERE LEFT(CAST(FStatDate AS VARCHAR), 10) BETWEEN :FBeginDate AND :FEndDate
GROUP BY FADDRESSNAME
ORDER BY FADDRESSNAME;

-- ============ farm records and monthly farm reports ============

-- TUserDefaultAddress
-- the post's default address (new farms and owners)
SELECT FSheng AS FSHENG, FShengTreeCode AS FSHENGTREECODE, FShi AS FSHI, FShiTreeCode AS FSHITREECODE, FXian AS FXIAN,
  FXianTreeCode AS FXIANTREECODE, FXiang AS FXIANG, FXiangTreeCode AS FXIANGTREECODE
FROM positions WHERE FRelationID = :frelationid;

-- TMYFarms
-- the post's farms in use, all columns (myfarms edits and deletes them); FFarmsName = part of the name
SELECT FID, FCode, FName, FManager, FPhone, FIndentity, FRegisterdate, FFarmsno, FSheng, FShengTreeCode, FShi, FShiTreeCode,
  FXian, FXianTreeCode, FXiang, FXiangTreeCode, FChun, FShe, FRelationID, FIsStopUse, FPinYin, FCorpCode, FCorpName
FROM My_Farms
WHERE FRelationID = :frelationid AND NOT FIsStopUse AND (:FFarmsName = '' OR FName LIKE '%' || :FFarmsName || '%')
ORDER BY FCode;

-- TMYFarmsChunList
SELECT DISTINCT FChun AS FCHUN FROM My_Farms WHERE FRelationID = :frelationid AND COALESCE(FChun, '') <> '' ORDER BY FCHUN;

-- TMYChunList
SELECT DISTINCT FChun AS FCHUN FROM MY_SOURCE WHERE FRelationID = :frelationid AND COALESCE(FChun, '') <> '' ORDER BY FCHUN;

-- TMYSourceList
-- the post's livestock owners, all columns (mysource edits and deletes them)
SELECT FID, FCode, FName, FChun, FShe, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang,
  FXiangTreeCode, FRelationID, FIsStopUse, FPinYin, FCorpCode, FCorpName
FROM MY_SOURCE WHERE FRelationID = :frelationid AND NOT FIsStopUse ORDER BY FCode;

-- TMYStoreBalance
-- the post's stock records of the month FPeriod (yyyy-MM)
SELECT FSourceCode AS FSOURCECODE, FSourceName AS FSOURCENAME, FGoodsName AS FGOODSNAME, FQMSL, FID,
  FPeriodCode AS FPERIODCODE, FSourceID AS FSOURCEID, FGoodsCode AS FGOODSCODE, FQCSL, FSL1, FSL2, FRelationID AS FRELATIONID
FROM MY_StoreBalance WHERE FRelationID = :FRelationID AND FPeriodCode = :FPeriod
ORDER BY FSourceCode, FGoodsCode;

-- TMYGoodsList
-- livestock kinds a farm keeps
SELECT FCode AS FCODE, FName AS FNAME FROM goods WHERE FGoodsType = '01' AND COALESCE(FParentCode, '') = '' ORDER BY FCode;

-- TMYImmuneList
-- vaccines of a livestock kind for the season FImmuneTime (春防/秋防): dicts FType 'IMMUNE:<season>', FParent = kind
SELECT FCode AS FImmuneCode, FName AS FImmuneName FROM dicts
WHERE FType = 'IMMUNE:' || :FImmuneTime AND FParent = :FGoodsName ORDER BY FSort, FCode;

-- TFY_MYFarms
-- the post's farms for the monthly report form
SELECT FCode, FName, FManager AS FMANAGER, FPhone AS FPHONE, FShi AS FSHI, FXian AS FXIAN, FXiang AS FXIANG,
  FChun AS FCHUN, FShe AS FSHE
FROM My_Farms WHERE FRelationID = :frelationid AND NOT FIsStopUse ORDER BY FCode;

-- TYZC_YZQKMonthList
-- monthly reports in state FState of bill code FBillCode (970 when not sent): a post's own, and for a state
-- other than 0 those of the posts of its county; the Nong'an reports (971) are kept under the county's id 0001
-- (nonganadd/nonganmodify) and are listed to every post
-- (counts as text, "" when not given: the forms show them in text fields and send them back)
SELECT m.FID, m.FDate, m.FCorpName, m.FManager, m.FPhone, m.FAddress, m.FGoodsName, m.FBA,
  COALESCE(CAST(m.FCKSL AS VARCHAR), '') AS FCKSL, COALESCE(CAST(m.FCLSL AS VARCHAR), '') AS FCLSL,
  COALESCE(CAST(m.FFZSL AS VARCHAR), '') AS FFZSL, m.FJLDA, COALESCE(CAST(m.FMYSL AS VARCHAR), '') AS FMYSL,
  COALESCE(CAST(m.FWGSL AS VARCHAR), '') AS FWGSL, COALESCE(CAST(m.FWHHSL AS VARCHAR), '') AS FWHHSL,
  COALESCE(CAST(m.FMZCLL AS VARCHAR), '') AS FMZCLL, COALESCE(CAST(m.FMZPZS AS VARCHAR), '') AS FMZPZS,
  COALESCE(CAST(m.FXZSCS AS VARCHAR), '') AS FXZSCS, COALESCE(CAST(m.FYFZS AS VARCHAR), '') AS FYFZS, m.FState,
  m.FBillCode, m.FCorpCode, m.FGoodsCode
FROM MY_HARMLESSMONTHAPPLY m JOIN positions p ON p.FRelationID = :frelationid
  LEFT JOIN positions r ON r.FRelationID = m.FRelationID
WHERE m.FState = :FState AND m.FBillCode = CASE WHEN :FBillCode = '' THEN '970' ELSE :FBillCode END
  AND (m.FBillCode = '971' OR m.FRelationID = p.FRelationID OR (:FState <> '0' AND r.FXian = p.FXian))
ORDER BY m.FDate DESC, m.FCorpName;

-- TUpdateYZQKMonth | none: 未找到该月报！
-- FState 10 reports a new report up, 20 approves, 0 returns a reported one
UPDATE MY_HARMLESSMONTHAPPLY SET FState = :FState
WHERE FID = :FBillID AND ((:FState = '10' AND FState = '0') OR (:FState IN ('20', '0') AND FState = '10'));

-- TDeleteYZQKMonth | none: 未找到该月报，或已上报不能删除！
DELETE FROM MY_HARMLESSMONTHAPPLY WHERE FID = :FBillID AND (FRelationID = :frelationid OR FBillCode = '971') AND FState = '0';

-- TNA_PigInfoInput_LoadYZC
-- the post's farms for the Nong'an pig form
SELECT FCode, FName, FManager, FPhone AS FManagerPhone, FXiang, FXiangTreeCode, FChun AS FCun
FROM My_Farms WHERE FRelationID = :frelationid AND NOT FIsStopUse ORDER BY FCode;

-- TNA_PigInfoBrowse_ExecuteQuery
-- the post's pig records in state FSTATE dated FBeginDate..FEndDate (inclusive)
SELECT FID, FDate, FName, FGoodsName, FManager, FManagerPhone, FXiang, FCun, FQuantity1, FQuantity2, FQuantity3,
  FQuantity4, FPerson1, FPersonPhone, FState, FCorpCode, FGoodsCode, FXiangTreeCode
FROM MY_NASZINFO
WHERE FRelationID = :frelationid AND FState = :FSTATE
  AND (:FBeginDate = '' OR LEFT(CAST(FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(FDate AS VARCHAR), 10) <= :FEndDate)
ORDER BY FDate DESC;

-- TNA_PigInfoBrowse_Up_Click | none: 未找到该记录，或已上报！
UPDATE MY_NASZINFO SET FState = :FSTATE WHERE FID = :FBillID AND FRelationID = :frelationid AND FState = '0';

-- TNA_PigInfoBrowse_btnUp_Click | none: 未找到该记录，或已上报不能删除！
DELETE FROM MY_NASZINFO WHERE FID = :FBillID AND FRelationID = :frelationid AND FState = '0';

-- ============ supervision inspections (DJ_JDSL 407/408/409/412, DJ_JDZL 410, DJ_JDJY 411) ============

-- TDJ_SLCSReport
-- frelationid, FBillCode, FBeginDate + FEndDate (yyyy-MM-dd) or FTopCount: the post's inspections of the kind, newest first
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FSJDWXM, FHGZBH, FBABH, FJCNR, FJCNR1, FJCNR2, FJCNR3, FJCNR4, FJCNR5, FJCNR6, FJCNR7, FJCNR8, FJCNR9, FJCNR10, FJCNR11,
  FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDSL
WHERE FRelationID = :frelationid AND FBillCode = :FBillCode
  AND (:FTopCount <> '' OR FDate BETWEEN CAST(NULLIF(:FBeginDate, '') AS DATE) AND CAST(NULLIF(:FEndDate, '') AS DATE))
ORDER BY FDate DESC, FSJDWMC
LIMIT CASE WHEN :FTopCount = '' THEN 100000 ELSE CAST(:FTopCount AS INT) END;

-- TDJ_SLCSDetailReport
-- FBillID: one inspection, for the record screen's view mode
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FSJDWXM, FHGZBH, FBABH, FJCNR, FJCNR1, FJCNR2, FJCNR3, FJCNR4, FJCNR5, FJCNR6, FJCNR7, FJCNR8, FJCNR9, FJCNR10, FJCNR11,
  FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDSL WHERE FID = :FBillID;

-- TDJ_ZLCSReport
-- frelationid, FBeginDate + FEndDate or FTopCount: the post's clinic inspections, newest first
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FSJDWFW, FSJDWLXR, FSJDWLXRDH,
  FZLTJ1, FZLTJ2, FZLTJ3, FZLTJ4, FZLTJ5, FZLTJ6, FZLTJ7, FZLTJ8, FZLTJ9, FZLTJ10, FZLTJ11, FZLTJ12, FZLTJ13, FZLTJ14, FZLTJ15, FZLTJ16, FZLTJ17, FZLTJ18, FZLTJ19,
  FJCXM1, FJCXM2, FJCXM3, FJCXM4, FJCXM5, FJCXM6, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDZL
WHERE FRelationID = :frelationid
  AND (:FTopCount <> '' OR FDate BETWEEN CAST(NULLIF(:FBeginDate, '') AS DATE) AND CAST(NULLIF(:FEndDate, '') AS DATE))
ORDER BY FDate DESC, FSJDWMC
LIMIT CASE WHEN :FTopCount = '' THEN 100000 ELSE CAST(:FTopCount AS INT) END;

-- TDJ_ZLCSDetailReport
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FSJDWFW, FSJDWLXR, FSJDWLXRDH,
  FZLTJ1, FZLTJ2, FZLTJ3, FZLTJ4, FZLTJ5, FZLTJ6, FZLTJ7, FZLTJ8, FZLTJ9, FZLTJ10, FZLTJ11, FZLTJ12, FZLTJ13, FZLTJ14, FZLTJ15, FZLTJ16, FZLTJ17, FZLTJ18, FZLTJ19,
  FJCXM1, FJCXM2, FJCXM3, FJCXM4, FJCXM5, FJCXM6, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDZL WHERE FID = :FBillID;

-- TDJ_DWCPJDReport
-- frelationid, FBeginDate + FEndDate or FTopCount: the post's market inspections, newest first
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FFYTJ, FDWSL1, FDWSL2, FDWSL3, FDWSL4, FDWSL5, FDWSL6, FDWSL7, FDWLY1, FDWLY2, FDWLY3, FDWLY4,
  FCPSL1, FCPSL2, FCPSL3, FCPSL4, FCPSL5, FCPSL6, FCPLY1, FCPLY2, FCPLY3, FCPLY4, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDJY
WHERE FRelationID = :frelationid
  AND (:FTopCount <> '' OR FDate BETWEEN CAST(NULLIF(:FBeginDate, '') AS DATE) AND CAST(NULLIF(:FEndDate, '') AS DATE))
ORDER BY FDate DESC, FSJDWMC
LIMIT CASE WHEN :FTopCount = '' THEN 100000 ELSE CAST(:FTopCount AS INT) END;

-- TDJ_DWCPJDDetailReport
SELECT FORMATDATETIME(FDate, 'yyyy-MM-dd') AS FDATE, FJCLX, FSJDWMC, FID, FSJDWDZ, FSJDWFR, FSJDWFRDH,
  FFYTJ, FDWSL1, FDWSL2, FDWSL3, FDWSL4, FDWSL5, FDWSL6, FDWSL7, FDWLY1, FDWLY2, FDWLY3, FDWLY4,
  FCPSL1, FCPSL2, FCPSL3, FCPSL4, FCPSL5, FCPSL6, FCPLY1, FCPLY2, FCPLY3, FCPLY4, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ
FROM DJ_JDJY WHERE FID = :FBillID;

-- ============ check station (CR_Record) and law-enforcement cases (DJ_AJDJ) ============

-- TCRRecordDetailQuery
-- the post's own registrations checked between FBeginDate and FEndDate (yyyy-MM-dd); sdf is the time column the screen fills
SELECT FORMATDATETIME(FCheckDate, 'yyyy-MM-dd') AS FDATE, '' AS sdf, FYZGJPH, FCLQK, FISFLAG, FID, FCheckDate AS FCHECKDATE,
  FSheng AS FSHENG, FShi AS FSHI, FXian AS FXIAN, FCFQK, FCheckMan AS FCHECKMAN, FCYR, FMemo AS FMEMO, FUnitName AS FUNITNAME,
  FCheckType AS FCHECKTYPE
FROM CR_Record
WHERE FRelationID = :frelationid
  AND CAST(FCheckDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)
ORDER BY FCheckDate;

-- TCRRecordItem
-- the certificates (items) of a registration
SELECT FID, FRowID, FQuarantSN, FCustomerName, FGoodsName, FQuantity, FUnit, FYT, FDSheng, FDShi, FDXian, FPhone
FROM CR_RecordItem WHERE FID = :FBillID ORDER BY FRowID;

-- TPublicBillDetailItem
-- the detail rows of a bill in the detail table FDetailTableName (only the registration photos, CR_RECORDPIC, are asked for)
SELECT FID, FRowID, FPICNAME, FPICPATH, FPICSCALE, FUploadDate
FROM CR_RECORDPIC WHERE FID = :FBillID AND UPPER(:FDetailTableName) = 'CR_RECORDPIC' ORDER BY FUploadDate, FRowID;

-- TCRRecordDeleteReport
-- deletes the post's registration with its items and photos
DELETE FROM CR_RecordItem WHERE FID IN (SELECT FID FROM CR_Record WHERE FID = :FBillID AND FRelationID = :frelationid);
DELETE FROM CR_RECORDPIC WHERE FID IN (SELECT FID FROM CR_Record WHERE FID = :FBillID AND FRelationID = :frelationid);
DELETE FROM CR_Record WHERE FID = :FBillID AND FRelationID = :frelationid;

-- TCRRecordCorpNameReport
-- registrations of type FCheckType (e.g. 入境动物登记) per check station (the record's station, else the post's unit):
-- trips and item quantities; FUnUseCC/FUnUseSL = those not released (FCLQK other than 放行)
SELECT FCorpName, COUNT(*) AS "车次", SUM(FSL) AS "数量", SUM(FBad) AS FUnUseCC, SUM(FBad * FSL) AS FUnUseSL
FROM (SELECT COALESCE(NULLIF(r.FCorpName, ''), p.FDeptName, '') AS FCorpName,
    CASE WHEN COALESCE(r.FCLQK, '') IN ('', '放行') THEN 0 ELSE 1 END AS FBad,
    (SELECT COALESCE(SUM(i.FQuantity), 0) FROM CR_RecordItem i WHERE i.FID = r.FID) AS FSL
  FROM CR_Record r LEFT JOIN positions p ON p.FRelationID = r.FRelationID
  WHERE r.FCheckType = :FCheckType
    AND CAST(r.FCheckDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)) t
GROUP BY FCorpName ORDER BY FCorpName;

-- TCRRecordAddressReport
-- the same counts per origin address (province, city, county)
SELECT FAddress, COUNT(*) AS "车次", SUM(FSL) AS "数量", SUM(FBad) AS FUnUseCC, SUM(FBad * FSL) AS FUnUseSL
FROM (SELECT COALESCE(r.FSheng, '') || COALESCE(r.FShi, '') || COALESCE(r.FXian, '') AS FAddress,
    CASE WHEN COALESCE(r.FCLQK, '') IN ('', '放行') THEN 0 ELSE 1 END AS FBad,
    (SELECT COALESCE(SUM(i.FQuantity), 0) FROM CR_RecordItem i WHERE i.FID = r.FID) AS FSL
  FROM CR_Record r
  WHERE r.FCheckType = :FCheckType
    AND CAST(r.FCheckDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)) t
GROUP BY FAddress ORDER BY FAddress;

-- TCRRecordTotalReport
-- all registrations per check station: trips, quantities by direction (入境/过境/出境) and those not released
SELECT FCorpName, COUNT(*) AS "车次", SUM(CASE WHEN FDir = '入境' THEN FSL ELSE 0 END) AS "入境数量",
  SUM(CASE WHEN FDir = '过境' THEN FSL ELSE 0 END) AS "过境数量", SUM(CASE WHEN FDir = '出境' THEN FSL ELSE 0 END) AS "出境数量",
  SUM(FBad) AS FUnUseCC, SUM(FBad * FSL) AS FUnUseSL
FROM (SELECT COALESCE(NULLIF(r.FCorpName, ''), p.FDeptName, '') AS FCorpName, LEFT(COALESCE(r.FCheckType, ''), 2) AS FDir,
    CASE WHEN COALESCE(r.FCLQK, '') IN ('', '放行') THEN 0 ELSE 1 END AS FBad,
    (SELECT COALESCE(SUM(i.FQuantity), 0) FROM CR_RecordItem i WHERE i.FID = r.FID) AS FSL
  FROM CR_Record r LEFT JOIN positions p ON p.FRelationID = r.FRelationID
  WHERE CAST(r.FCheckDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)) t
GROUP BY FCorpName ORDER BY FCorpName;

-- TCRRecordCorpDetailReport
-- the same totals for one check station (FCorpCode = its name)
SELECT FCorpName, COUNT(*) AS "车次", SUM(CASE WHEN FDir = '入境' THEN FSL ELSE 0 END) AS "入境数量",
  SUM(CASE WHEN FDir = '过境' THEN FSL ELSE 0 END) AS "过境数量", SUM(CASE WHEN FDir = '出境' THEN FSL ELSE 0 END) AS "出境数量",
  SUM(FBad) AS FUnUseCC, SUM(FBad * FSL) AS FUnUseSL
FROM (SELECT COALESCE(NULLIF(r.FCorpName, ''), p.FDeptName, '') AS FCorpName, LEFT(COALESCE(r.FCheckType, ''), 2) AS FDir,
    CASE WHEN COALESCE(r.FCLQK, '') IN ('', '放行') THEN 0 ELSE 1 END AS FBad,
    (SELECT COALESCE(SUM(i.FQuantity), 0) FROM CR_RecordItem i WHERE i.FID = r.FID) AS FSL
  FROM CR_Record r LEFT JOIN positions p ON p.FRelationID = r.FRelationID
  WHERE CAST(r.FCheckDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)) t
WHERE FCorpName = :FCorpCode
GROUP BY FCorpName;

-- TDJ_AJDJDetailReport
-- the post's cases, newest first, the first FTopCount of them; FYJA = closed (有结案时间)
SELECT FID, FDATE, FJADATE, FAY, FAH, FWFFLFG, FCFYJ, FCLJD, FBAR, FUnitName,
  CASE WHEN FJADATE IS NULL THEN '否' ELSE '是' END AS FYJA
FROM DJ_AJDJ WHERE FRELATIONID = :frelationid
ORDER BY FDATE DESC, FAH DESC
LIMIT CAST(:FTopCount AS INT);

-- ============ notices, messages, documents, submissions; recipients; published columns ============

-- TOrgPosition
-- the posts of the units the caller exchanges documents with (its superior unit and its subordinate units), one row per
-- unit and post name; FTreeID is one post of that kind, which TFullOrgShow (FGoodsType=Psn, in this file) expands to its holders
SELECT MIN(p.FFullPositionName) AS FNAME, MIN(p.FRelationID) AS FTreeID
FROM positions me JOIN orgs mo ON mo.FID = me.FOrgID
  JOIN orgs o ON o.FID = mo.FParentID OR o.FParentID = mo.FID
  JOIN positions p ON p.FOrgID = o.FID
WHERE me.FRelationID = :frelationid
GROUP BY o.FCode, p.FOrgID, p.FPositionName
ORDER BY o.FCode, MIN(p.FSort), MIN(p.FRelationID);

-- TTestShowAllWorkNotice
-- the latest FBeginRow items of kind FCheckType sent to the post; FSTATE 'UNREAD' until the post sent a read receipt
SELECT d.FID, d.FDate AS FDATE, d.FDeptName AS FDEPTNAME, d.FNoticeTitle AS FNOTICETITLE, d.FNoticeContent AS FNOTICECONTENT,
  d.FNoticePerson AS FNOTICEPERSON, d.FNoticeFileName AS FNOTICEFILENAME, d.FUPLOADPATH,
  CASE WHEN EXISTS (SELECT 1 FROM dj_docsenddetail r WHERE r.FID = d.FID AND r.FUserRelationID = :frelationid)
    THEN 'READ' ELSE 'UNREAD' END AS FSTATE, d.FImageIndex
FROM dj_docsend d
WHERE d.FInfoType = :FCheckType
  AND EXISTS (SELECT 1 FROM DJ_DocSendShowItem s WHERE s.FID = d.FID AND s.FOrgRelationID = :frelationid)
ORDER BY d.FDate DESC, d.FID DESC
LIMIT CAST(:FBeginRow AS INT);

-- TIsSendWorkNotice
-- the latest FBeginRow items of kind FCheckType the post sent
SELECT d.FID, d.FDate AS FDATE, d.FDeptName AS FDEPTNAME, d.FNoticeTitle AS FNOTICETITLE, d.FNoticeContent AS FNOTICECONTENT,
  d.FNoticePerson AS FNOTICEPERSON, d.FNoticeFileName AS FNOTICEFILENAME, d.FUPLOADPATH, d.FState AS FSTATE, d.FImageIndex
FROM dj_docsend d
WHERE d.FInfoType = :FCheckType AND d.FRelationID = :frelationid
ORDER BY d.FDate DESC, d.FID DESC
LIMIT CAST(:FBeginRow AS INT);

-- TDeleteIsSendWorkNotice | none: 删除失败
-- deletes an item the post sent, with its recipients and read receipts
DELETE FROM DJ_DocSendShowItem WHERE FID = (SELECT FID FROM dj_docsend WHERE FID = :FBillID AND FRelationID = :frelationid);
DELETE FROM dj_docsenddetail WHERE FID = (SELECT FID FROM dj_docsend WHERE FID = :FBillID AND FRelationID = :frelationid);
DELETE FROM dj_docsend WHERE FID = :FBillID AND FRelationID = :frelationid;

-- TDJ_PublishColumn
-- the items published in the column FBillID (a menus.FID), newest first
SELECT FID, FCode AS FCODE, FName, FTypeName, FPublishTypeName, FPublishContent, FPublishDATE, FPublishDept, FPublishPerson,
  FPublishFileName, FPublishIcon, FUploadPath
FROM publications WHERE FColumnID = :FBillID
ORDER BY FPublishDATE DESC, FCode;


-- ============ statistics reports ============
-- Each counts by area: per county, or per township once FXian is chosen; FShi/FXian/FXiang narrow it,
-- FGoodsName 全部 (or empty) is every goods; dates FBeginDate..FEndDate, both inclusive.

-- TDJ_CDJYReport
-- origin quarantine (DJ_JYDW) per area and animal: owners quarantined, owners passed (FJYJG1 = 1), animals whose
-- certificate is an animal A / B one, sick animals found (FJYJG3 + FJYJG5), A / B certificates issued
SELECT r.FADDRESSNAME, r.FGoodsName AS FGOODSNAME,
  COUNT(DISTINCT r.FCustomerName) AS FYZC, COUNT(DISTINCT CASE WHEN r.FJYJG1 = '1' THEN r.FCustomerName END) AS FKZYZC,
  SUM(CASE WHEN c.FBillCode = '700' THEN r.FQuantity ELSE 0 END) AS FJYA,
  SUM(CASE WHEN c.FBillCode = '800' THEN r.FQuantity ELSE 0 END) AS FJYB,
  SUM(COALESCE(r.FJYJG3, 0) + COALESCE(r.FJYJG5, 0)) AS FBCQS,
  COUNT(DISTINCT CASE WHEN c.FBillCode = '700' THEN c.FID END) AS FZMA,
  COUNT(DISTINCT CASE WHEN c.FBillCode = '800' THEN c.FID END) AS FZMB
FROM (SELECT CASE WHEN :FXian = '' THEN FXian ELSE FXiang END AS FADDRESSNAME, * FROM DJ_JYDW) r
  LEFT JOIN dj_Animal c ON c.FQuarantSN = r.FQuarantSN AND NOT c.FInvalid
WHERE CAST(r.FDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)
  AND (:FShi = '' OR r.FShi = :FShi) AND (:FXian = '' OR r.FXian = :FXian) AND (:FXiang = '' OR r.FXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR r.FGoodsName = :FGoodsName)
GROUP BY r.FADDRESSNAME, r.FGoodsName ORDER BY r.FADDRESSNAME, r.FGoodsName;

-- TDJ_TZJYTotalReport
-- daily slaughter records (DJ_JYTZRJL) per area and animal: slaughterhouses, animals brought in (FSL1), sick
-- animals found before and during slaughter (FSL3 + FSL5), animals brought in with A / B certificates (FZMLX 1 /
-- 0, as the app sends it) and the animals the collected certificates verified (FZMHSSL), and the ear tags verified (FBSSL)
SELECT r.FADDRESSNAME, r.FGoodsName AS FGOODSNAME,
  COUNT(DISTINCT r.FCorpName) AS FTZCS, SUM(COALESCE(r.FSL1, 0)) AS FTZJYS,
  SUM(COALESCE(r.FSL3, 0) + COALESCE(r.FSL5, 0)) AS FJCBHDW,
  SUM(CASE WHEN r.FZMLX = '1' THEN COALESCE(r.FSL1, 0) ELSE 0 END) AS FZMA, SUM(CASE WHEN r.FZMLX = '1' THEN COALESCE(r.FZMHSSL, 0) ELSE 0 END) AS FZMAHS,
  SUM(CASE WHEN r.FZMLX = '0' THEN COALESCE(r.FSL1, 0) ELSE 0 END) AS FZMB, SUM(CASE WHEN r.FZMLX = '0' THEN COALESCE(r.FZMHSSL, 0) ELSE 0 END) AS FZMBHS,
  SUM(COALESCE(r.FBSSL, 0)) AS FCQBSHS
FROM (SELECT CASE WHEN :FXian = '' THEN FXian ELSE FXiang END AS FADDRESSNAME, * FROM DJ_JYTZRJL) r
WHERE CAST(r.FDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)
  AND (:FShi = '' OR r.FShi = :FShi) AND (:FXian = '' OR r.FXian = :FXian) AND (:FXiang = '' OR r.FXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR r.FGoodsName = :FGoodsName)
GROUP BY r.FADDRESSNAME, r.FGoodsName ORDER BY r.FADDRESSNAME, r.FGoodsName;

-- TDJ_QuarantReport
-- valid certificates per area of origin: how many of each kind (animal A 700, animal B 800, product A 500,
-- product B 600), or with FTypeName 1 the quantities they certify
SELECT c.FADDRESSNAME,
  SUM(CASE WHEN c.FBillCode = '700' THEN CASE WHEN :FTypeName = '1' THEN c.FQuantity ELSE 1 END ELSE 0 END) AS FDWA,
  SUM(CASE WHEN c.FBillCode = '800' THEN CASE WHEN :FTypeName = '1' THEN c.FQuantity ELSE 1 END ELSE 0 END) AS FDWB,
  SUM(CASE WHEN c.FBillCode = '500' THEN CASE WHEN :FTypeName = '1' THEN c.FQuantity ELSE 1 END ELSE 0 END) AS FCPA,
  SUM(CASE WHEN c.FBillCode = '600' THEN CASE WHEN :FTypeName = '1' THEN c.FQuantity ELSE 1 END ELSE 0 END) AS FCPB
FROM (SELECT CASE WHEN :FXian = '' THEN FXian ELSE FXiang END AS FADDRESSNAME, * FROM dj_Animal) c
WHERE NOT c.FInvalid AND CAST(c.FDate AS DATE) BETWEEN CAST(:FBeginDate AS DATE) AND CAST(:FEndDate AS DATE)
  AND (:FShi = '' OR c.FShi = :FShi) AND (:FXian = '' OR c.FXian = :FXian) AND (:FXiang = '' OR c.FXiang = :FXiang)
  AND (:FGoodsName IN ('', '全部') OR c.FGoodsName = :FGoodsName)
GROUP BY c.FADDRESSNAME ORDER BY c.FADDRESSNAME;

-- Consultation, feedback, supply board and market prices: their report classes.
-- Lists of "the first N rows" take FBeginRow as N.

-- ============ suggestions (workback, answerback) ============

-- TDJ_ProposeDetailReport
-- suggestions of the column FGoodsType (all of them, or with FTypeName SELF the post's own), newest first, with their reply count
SELECT p.FID, p.FDate, p.FTitle AS Ftitle, p.FMemo, p.FPerson1, COALESCE(p.FCorpName, '') AS FCorpName,
  (SELECT COUNT(*) FROM DJ_PROPOSEITEM i WHERE i.FID = p.FID) AS FCount
FROM DJ_PROPOSE p
WHERE (:FGoodsType = '' OR p.FMenuID = :FGoodsType) AND (:FTypeName <> 'SELF' OR p.FRelationID = :frelationid)
ORDER BY p.FDate DESC
LIMIT CAST(:FBeginRow AS INT);

-- TDJ_DeletePropose
-- deletes one of the post's own suggestions
DELETE FROM DJ_PROPOSE WHERE FID = :FBillID AND FRelationID = :frelationid;

-- TDJ_ProposeItemReport
-- replies to the suggestion FBillID, oldest first
SELECT FRowID AS FROWID, FBackDate, FBackMemo, FBackPerson, FRelationID
FROM DJ_PROPOSEITEM WHERE FID = :FBillID
ORDER BY FBackDate
LIMIT CAST(:FBeginRow AS INT);

-- TDJ_DeleteProposeItemReport
-- deletes one of the post's own replies (FBillID = its FRowID)
DELETE FROM DJ_PROPOSEITEM WHERE FRowID = :FBillID AND FRelationID = :frelationid;

-- ============ consultation Q&A (searchanswer, answerdetail) ============

-- TDJ_ConsultDetailReport
-- questions of the column FGoodsType whose text holds FUnitName; FOrderByFieldName ALL (date), NAVI (views) or
-- REPLY (replies), descending when FSortType is DESC
SELECT FID, FConsultType, FDate, FMemo, FPhone, FNaviCount, FReplyCount, FImagePath1, FImagePath2, FImagePath3, FImagePath4
FROM (SELECT p.FID, COALESCE(p.FConsultType, '') AS FConsultType, p.FDate, p.FMemo, p.FPhone, COALESCE(p.FNaviCount, 0) AS FNaviCount,
    (SELECT COUNT(*) FROM DJ_PROPOSEITEM i WHERE i.FID = p.FID) AS FReplyCount,
    p.FImagePath1, p.FImagePath2, p.FImagePath3, p.FImagePath4
  FROM DJ_PROPOSE p
  WHERE (:FGoodsType = '' OR p.FMenuID = :FGoodsType) AND (:FUnitName = '' OR p.FMemo LIKE '%' || :FUnitName || '%')) q
ORDER BY CASE WHEN :FSortType = 'DESC' THEN -(CASE :FOrderByFieldName WHEN 'NAVI' THEN FNaviCount WHEN 'REPLY' THEN FReplyCount
    ELSE DATEDIFF('SECOND', TIMESTAMP '2000-01-01 00:00:00', FDate) END)
  ELSE (CASE :FOrderByFieldName WHEN 'NAVI' THEN FNaviCount WHEN 'REPLY' THEN FReplyCount
    ELSE DATEDIFF('SECOND', TIMESTAMP '2000-01-01 00:00:00', FDate) END) END, FDate DESC
LIMIT CAST(:FBeginRow AS INT);

-- TDJ_ConsultReplyItemReport
-- replies of kind FGoodsType (专家 experts, 网友 netizens) to the question FBillID, oldest first
SELECT FBackDate, FBackMemo, FBackPerson, COALESCE(FZJType, '') AS FZJType, COALESCE(FBackPhone, '') AS FBackPhone
FROM DJ_PROPOSEITEM WHERE FID = :FBillID AND FReplyType = :FGoodsType
ORDER BY FBackDate;

-- TDJ_UpdateConsultNaviCountReport
-- one more view of the question FBillID
UPDATE DJ_PROPOSE SET FNaviCount = COALESCE(FNaviCount, 0) + 1 WHERE FID = :FBillID;

-- ============ supply board (supplyproduct, supplyproductanswer) ============

-- TDJ_SupplyProductList
-- offers of the column FGoodsType (all, or with FTypeName SELF the post's own) whose goods hold FGoodsName, newest first
SELECT FID, FDate, FGoodsName, FQuantity, FUnit, FPriceType, FPrice1, FPrice2, FSheng, FShi, FXian, FAddress, FContactPerson,
  FContactTel, FExpType, FMemo1 AS FMEMO1, FImagePath1, FImagePath2, FImagePath3, FImagePath4
FROM DJ_ProductSupply
WHERE (:FGoodsType = '' OR FMenuID = :FGoodsType) AND (:FTypeName <> 'SELF' OR FRelationID = :frelationid)
  AND (:FGoodsName = '' OR FGoodsName LIKE '%' || :FGoodsName || '%')
ORDER BY FDate DESC
LIMIT CAST(:FBeginRow AS INT);

-- TDJ_DeleteSupplyProduct
-- deletes one of the post's own offers
DELETE FROM DJ_ProductSupply WHERE FID = :FBillID AND FRelationID = :frelationid;

-- TDJ_SupplyProductItemReport
-- replies to the offer FBillID, oldest first
SELECT FRowID AS FROWID, FBackDate, FBackMemo, FBackPerson, FBackPhone, FRelationID
FROM DJ_ProductSupplyItem WHERE FID = :FBillID
ORDER BY FBackDate
LIMIT CAST(:FBeginRow AS INT);

-- TDJ_DeleteSupplyProductItem
-- deletes one of the post's own replies (FBillID = its FRowID)
DELETE FROM DJ_ProductSupplyItem WHERE FRowID = :FBillID AND FRelationID = :frelationid;

-- ============ market prices (goodsprice_everyday, selectprice, priceselect) ============

-- TDJ_GoodsTypeReport
SELECT FCode, FName FROM dicts WHERE FType = 'PRICETYPE' ORDER BY FSort, FCode;

-- TDJ_GoodsChildTypeReport
-- sub-categories of the category FGoodsType
SELECT FCode, FName FROM dicts WHERE FType = 'PRICECHILD' AND FParent = :FGoodsType ORDER BY FSort, FCode;

-- TDJ_GoodsPriceList
-- reported prices from FBeginDate to FEndDate (inclusive) in the region and of the (sub-)category given; empty = all
SELECT h.FGoodsTypeName, i.FChildTypeName, i.FPrice, i.FUnit, FORMATDATETIME(h.FDate, 'yyyy-MM-dd') AS FDate, i.FSheng, i.FShi, i.FXian
FROM DJ_GoodsPrice h JOIN DJ_GoodsPriceItem i ON i.FID = h.FID
WHERE (:FBeginDate = '' OR FORMATDATETIME(h.FDate, 'yyyy-MM-dd') >= :FBeginDate)
  AND (:FEndDate = '' OR FORMATDATETIME(h.FDate, 'yyyy-MM-dd') <= :FEndDate)
  AND (:FShengTreeCode = '' OR i.FShengTreeCode = :FShengTreeCode) AND (:FShiTreeCode = '' OR i.FShiTreeCode = :FShiTreeCode)
  AND (:FXianTreeCode = '' OR i.FXianTreeCode = :FXianTreeCode) AND (:FGoodsTypeCode = '' OR h.FGoodsTypeCode = :FGoodsTypeCode)
  AND (:FChildTypeCode = '' OR i.FChildTypeCode = :FChildTypeCode)
ORDER BY h.FDate DESC, i.FChildTypeName;
