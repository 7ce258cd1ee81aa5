-- Stand-in for the app's back-end query server: its tables (H2, in memory, built at each start; then data.sql).
-- Identifiers are case-insensitive and keep the case written here, which is the case the client reads.
-- SaveBill writes the table named like the client's table name (case-insensitive).

-- service addresses answered by TerminalValidate, per system code
CREATE TABLE service_config (FSystemCode VARCHAR PRIMARY KEY, FQueryServiceAddress VARCHAR, FUploadServerAddress VARCHAR,
  FMediaServerAddress VARCHAR, FUpdateConfigFileAddress VARCHAR, FUpdateServiceAddress VARCHAR);

-- users; FIMSI is the terminal (SIM) the user logs in with
CREATE TABLE users (FID VARCHAR PRIMARY KEY, FCode VARCHAR, FName VARCHAR, FPhone VARCHAR, FPassword VARCHAR,
  FIMSI VARCHAR, FDeviceID VARCHAR);

-- organisation tree (FID = FTreeID)
CREATE TABLE orgs (FID VARCHAR PRIMARY KEY, FParentID VARCHAR, FCode VARCHAR, FName VARCHAR, FKind VARCHAR,
  FRelationID VARCHAR, FAddress VARCHAR, FPhone VARCHAR, FIsCZDW BOOLEAN DEFAULT FALSE, FDefaultName VARCHAR,
  FDefaultRelationID VARCHAR, FSheng VARCHAR, FShengTreeCode INT, FShi VARCHAR, FShiTreeCode INT, FXian VARCHAR,
  FXianTreeCode INT, FXiang VARCHAR, FXiangTreeCode INT, FDWBTODWA INT DEFAULT 0);

-- posts (岗位) of users; FRelationID is the identity every request sends
CREATE TABLE positions (FRelationID VARCHAR PRIMARY KEY, FUserID VARCHAR, FOrgID VARCHAR, FPositionName VARCHAR,
  FFullPositionName VARCHAR, FDeptName VARCHAR, FSheng VARCHAR, FShengTreeCode INT, FShi VARCHAR, FShiTreeCode INT,
  FXian VARCHAR, FXianTreeCode INT, FXiang VARCHAR, FXiangTreeCode INT, FXCQuantity INT DEFAULT 0, FSort INT DEFAULT 0);

-- login records (TerminalValidate with Phone, TUpdateLogoutDateTime)
CREATE TABLE access_log (FID BIGINT AUTO_INCREMENT PRIMARY KEY, FRelationID VARCHAR, FPhone VARCHAR, FIMSI VARCHAR,
  FSystemCode VARCHAR, FSystemVersion VARCHAR, FNetworkType VARCHAR, FPhoneType VARCHAR, FSimOperator VARCHAR,
  FManufacturer VARCHAR, FPhoneModel VARCHAR, FPhoneProduct VARCHAR, FSdkVersion VARCHAR, FDeviceId VARCHAR,
  FLine1Number VARCHAR, FSimSerialNumber VARCHAR, FAccessDateTime TIMESTAMP, FLogoutDateTime TIMESTAMP);

-- tokens of the password-free login page (GetToken)
CREATE TABLE login_tokens (FToken VARCHAR PRIMARY KEY, FRelationID VARCHAR, FIMSI VARCHAR, FDate TIMESTAMP);

-- main-menu functions (TGetFuncList): FANDROID_CLASSNAME is the activity started and the icon asset name
CREATE TABLE funcs (FCode VARCHAR PRIMARY KEY, FANDROID_CLASSNAME VARCHAR, FANDROID_DISPLAYNAME VARCHAR);
CREATE TABLE position_funcs (FRelationID VARCHAR, FFuncCode VARCHAR, FSort INT);

-- column/menu tree of fwyd_menu (FTypeName 栏目/菜单/功能)
CREATE TABLE menus (FID VARCHAR PRIMARY KEY, FCode VARCHAR, FName VARCHAR, FTreeCode VARCHAR, FParentTreeCode VARCHAR,
  FTypeName VARCHAR, FShowStyleName VARCHAR, FClassName VARCHAR, FIconName VARCHAR, FSort INT DEFAULT 0);

-- regions: FCode = tree code
CREATE TABLE addresses (FCode INT PRIMARY KEY, FParentTreeCode INT, FName VARCHAR, FLevel INT);

-- goods: FGoodsType '01' animals, '02' products
CREATE TABLE goods (FCode VARCHAR PRIMARY KEY, FName VARCHAR, FUnit VARCHAR, FGoodsType VARCHAR, FParentCode VARCHAR,
  FCertBillCode VARCHAR);

-- small lists: FType 'YT' uses, 'FIELD:DJ_ANIMAL' certificate field labels, ...
CREATE TABLE dicts (FType VARCHAR, FCode VARCHAR, FName VARCHAR, FParent VARCHAR, FRelationID VARCHAR, FSort INT DEFAULT 0);

-- owners (货主)
CREATE TABLE Customer (FID VARCHAR PRIMARY KEY, FCode VARCHAR, FName VARCHAR, FPinYin VARCHAR, FHandPhone VARCHAR,
  FAddress VARCHAR, FRelationID VARCHAR, FIsStopUse BOOLEAN DEFAULT FALSE);

-- quarantine declarations (FBillCode 900 animals, 901 products)
CREATE TABLE dj_Apply (FID VARCHAR PRIMARY KEY, FBillCode VARCHAR, FSN VARCHAR, FDate TIMESTAMP, FSQDate TIMESTAMP,
  FState VARCHAR DEFAULT '0', FIsBack BOOLEAN DEFAULT FALSE, FAuditMemo VARCHAR, FIsPrint VARCHAR, FInvalid BOOLEAN DEFAULT FALSE,
  FIsUse BOOLEAN DEFAULT FALSE, FUseAnimal INT DEFAULT 0, FCertID VARCHAR, FRelationID VARCHAR, FCorpCode VARCHAR,
  FCorpName VARCHAR, FCustomerName VARCHAR, FCustomerPhone VARCHAR, FTelPhone VARCHAR, FGoodsCode VARCHAR, FGoodsName VARCHAR,
  FQuantity DECIMAL(18,2), FUnit VARCHAR, FYT VARCHAR, FYZGJPH VARCHAR, FStoreMan VARCHAR, FDoctor VARCHAR, FJBR VARCHAR,
  FMemo VARCHAR, FQYAddress VARCHAR, FQYDate TIMESTAMP, FDDAddress VARCHAR, FXXLY VARCHAR, FQuarantSN VARCHAR,
  FSheng VARCHAR, FShengTreeCode INT, FShi VARCHAR, FShiTreeCode INT, FXian VARCHAR, FXianTreeCode INT, FXiang VARCHAR,
  FXiangTreeCode INT, FChun VARCHAR, FDSheng VARCHAR, FDShengTreeCode INT, FDShi VARCHAR, FDShiTreeCode INT, FDXian VARCHAR,
  FDXianTreeCode INT, FDXiang VARCHAR, FDXiangTreeCode INT, FDChun VARCHAR, FLatitude VARCHAR, FLongitude VARCHAR);

-- quarantine certificates (FBillCode '500' product A, '600' product B, '700' animal A, '800' animal B; FState '10' printed)
CREATE TABLE dj_Animal (FID VARCHAR PRIMARY KEY, FBillCode VARCHAR, FQuarantSN VARCHAR, FSourceBillSN VARCHAR,
  FSourceBillCode VARCHAR, FSourceBillID VARCHAR, FDate TIMESTAMP, FPrintDate TIMESTAMP, FState VARCHAR DEFAULT '0',
  FInvalid BOOLEAN DEFAULT FALSE, FIsBack BOOLEAN DEFAULT FALSE, FIsWS BOOLEAN DEFAULT FALSE, FRelationID VARCHAR,
  FCorpName VARCHAR, FCustomerName VARCHAR, FCustomerPhone VARCHAR, FTelphone VARCHAR, FGoodsCode VARCHAR, FGoodsName VARCHAR,
  FQuantity DECIMAL(18,2), FUnit VARCHAR, FSheng VARCHAR, FShengTreeCode INT, FShi VARCHAR, FShiTreeCode INT, FXian VARCHAR,
  FXianTreeCode INT, FXiang VARCHAR, FXiangTreeCode INT, FChun VARCHAR, FDSheng VARCHAR, FDShengTreeCode INT, FDShi VARCHAR,
  FDShiTreeCode INT, FDXian VARCHAR, FDXianTreeCode INT, FDXiang VARCHAR, FDXiangTreeCode INT, FDChun VARCHAR, FYT VARCHAR,
  FTypeName VARCHAR, FCYR VARCHAR, FCYRDH VARCHAR, FYZFS VARCHAR, FYZGJPH VARCHAR, FZYQXD VARCHAR, FDDQX VARCHAR,
  FDoctor VARCHAR, FMemo VARCHAR, FUnitName VARCHAR, FUnitAddress VARCHAR, FProduceAddress VARCHAR, FJYBZH VARCHAR,
  FJCDate TIMESTAMP, FJCResult VARCHAR, FJCUsed VARCHAR, FCheckUnit VARCHAR);
CREATE TABLE dj_AnimalEarNo (FID VARCHAR, FRowID VARCHAR PRIMARY KEY, FEarNo VARCHAR);

-- certificates already announced to a post by TDJ_ZMPushMessage
CREATE TABLE push_reads (FRelationID VARCHAR, FBillID VARCHAR, FReadDate TIMESTAMP);

-- suggestions and consultations (FMenuID = the menu column) and their replies
CREATE TABLE DJ_PROPOSE (FID VARCHAR PRIMARY KEY, FDate TIMESTAMP, FState VARCHAR, FBillCode VARCHAR, FRelationID VARCHAR,
  FPerson1 VARCHAR, FMemo VARCHAR, FTitle VARCHAR, FQQ VARCHAR, FPhone VARCHAR, FEmail VARCHAR, FMenuID VARCHAR,
  FConsultType VARCHAR, FImagePath1 VARCHAR, FImagePath2 VARCHAR, FImagePath3 VARCHAR, FImagePath4 VARCHAR,
  FNaviCount INT DEFAULT 0, FCorpName VARCHAR);
CREATE TABLE DJ_PROPOSEITEM (FID VARCHAR, FRowID VARCHAR PRIMARY KEY, FBackDate TIMESTAMP, FBackMemo VARCHAR,
  FBackPerson VARCHAR, FBackPhone VARCHAR, FBackEmail VARCHAR, FRelationID VARCHAR, FReplyType VARCHAR, FZJType VARCHAR,
  FIsRead BOOLEAN DEFAULT FALSE);
