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
SELECT p.FFullPositionName AS FULLPOSITIONNAME, p.FRelationID AS FRELATIONID, p.FDeptName AS FDEPTNAME, p.FPositionName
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
SELECT FID, FDefaultName, FDefaultRelationID, FSheng, FShi, FXian, FXiang FROM orgs WHERE FIsCZDW ORDER BY FCode;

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
-- certificates by date range (inclusive), truck, owner, number and ear tag; empty filters are ignored
SELECT c.FQuarantSN AS FQUARANTSN, c.FDate AS FDATE, c.FUnit AS FUNIT, c.FQuantity AS FQUANTITY, c.FState AS FSTATE,
  c.FGoodsName AS FGOODSNAME, c.FCorpName AS FCORPNAME, c.FDoctor AS FDOCTOR, c.FID, c.FBillCode
FROM dj_Animal c
WHERE NOT c.FInvalid
  AND (:FBeginDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) >= :FBeginDate)
  AND (:FEndDate = '' OR LEFT(CAST(c.FDate AS VARCHAR), 10) <= :FEndDate)
  AND (:FTruckSn = '' OR c.FYZGJPH LIKE '%' || :FTruckSn || '%')
  AND (:FHZ = '' OR c.FCustomerName LIKE '%' || :FHZ || '%')
  AND (:FSN = '' OR c.FQuarantSN LIKE '%' || :FSN || '%')
  AND (:FEBH = '' OR EXISTS (SELECT 1 FROM dj_AnimalEarNo e WHERE e.FID = c.FID AND e.FEarNo LIKE '%' || :FEBH || '%'))
ORDER BY c.FDate DESC;
